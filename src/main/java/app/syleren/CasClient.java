package app.syleren;

public class CasClient {
}
