package app.syleren;

public interface Marker {
}
