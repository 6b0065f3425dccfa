/*
 * A plain immutable holder. deliveryTime and visData are checked for null at construction, but
 * tanMedium and secMethod are not and may be null.
 */
package app.syleren;

/**
 * The order an inquiry found: when the gateway sent it (deliveryTime, "yyyy-MM-dd'T'HH:mm:ss.SSS",
 * possibly with a "+offset"), the TAN medium it is for, its security method ("921" TAN, "922"
 * decoupled) and what it shows for approval.
 */
public final class InquiryChallenge {
    /**
     * Kept as the raw string; nothing here parses it.
     */
    public final String deliveryTime;
    public final String tanMedium;
    public final String secMethod;
    public final TanChallenge visData;

    public InquiryChallenge(String deliveryTime, String tanMedium, String secMethod, TanChallenge visData) {
        Checks.checkNotNullParameter(deliveryTime, "deliveryTime");
        Checks.checkNotNullParameter(visData, "visData");
        this.deliveryTime = deliveryTime;
        this.tanMedium = tanMedium;
        this.secMethod = secMethod;
        this.visData = visData;
    }
}
