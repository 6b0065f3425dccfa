package com.jaldavik.mobile.android.syleren.data.model.pushtangateway;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.Checks;
import app.syleren.ClassDescriptorBuilder;
import app.syleren.CompositeDecoder;
import app.syleren.CompositeEncoder;
import app.syleren.EmptySerializers;
import app.syleren.EncodingSink;
import app.syleren.GatewayResult;
import app.syleren.GatewayStatus;
import app.syleren.InquiryChallenge;
import app.syleren.GeneratedSerializer;
import app.syleren.AccountDto;
import app.syleren.ListFactory;
import app.syleren.ResultUtil;
import app.syleren.StringExtensions;
import app.syleren.StringSerializer;
import app.syleren.StringUtils;
import app.syleren.TanChallenge;
import app.syleren.TanDetails;
import app.syleren.TanEntryInfo;
import app.syleren.TanRequirement;
import app.syleren.TanSettings;
import app.syleren.UnknownFieldException;

public final class AppOrderInquiryResponseDto {
    public static final Companion Companion = new Companion();
    public final String responseCode;
    public final String responseText;
    public final String encryptedSyleRenOrder;
    public final String deliveryTime;
    public final String signature;
    public final String encryptionKey;
    public final String tanMedium;
    public final String secMethod;

    /**
     * Deserializer entry point. Each bit of seen says whether the matching argument was decoded: 1
     * responseCode, 2 responseText, 4 encryptedSyleRenOrder, 8 deliveryTime, 0x10 signature, 0x20
     * encryptionKey, 0x40 tanMedium, 0x80 secMethod. For example, seen = 0x09 keeps only
     * responseCode and deliveryTime, and the other six fields become null whatever was passed.
     */
    public AppOrderInquiryResponseDto(int seen, String responseCode, String responseText, String encryptedSyleRenOrder,
            String deliveryTime, String signature, String encryptionKey, String tanMedium, String secMethod) {
        // Bit 1 is mandatory. If it is clear, throwMissingField receives the mask, the required
        // mask 1 and the descriptor.
        if (1 != (seen & 1)) {
            ListFactory.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throw null raises NullPointerException, so construction can never reach the
            // assignments without bit 1, even if the helper call returns.
            throw null;
        }
        this.responseCode = responseCode;
        // Each optional field takes its argument only when its bit is set; otherwise it is forced
        // to null.
        if ((seen & 2) == 0) {
            this.responseText = null;
        } else {
            this.responseText = responseText;
        }
        if ((seen & 4) == 0) {
            this.encryptedSyleRenOrder = null;
        } else {
            this.encryptedSyleRenOrder = encryptedSyleRenOrder;
        }
        if ((seen & 8) == 0) {
            this.deliveryTime = null;
        } else {
            this.deliveryTime = deliveryTime;
        }
        if ((seen & 0x10) == 0) {
            this.signature = null;
        } else {
            this.signature = signature;
        }
        if ((seen & 0x20) == 0) {
            this.encryptionKey = null;
        } else {
            this.encryptionKey = encryptionKey;
        }
        if ((seen & 0x40) == 0) {
            this.tanMedium = null;
        } else {
            this.tanMedium = tanMedium;
        }
        if ((seen & 0x80) == 0) {
            this.secMethod = null;
        } else {
            this.secMethod = secMethod;
        }
    }

    /**
     * Combines a GatewayStatus (parsed code plus text) with TanSettings (requirement plus an
     * optional challenge). A null visData gives a null challenge. A null tanRequirementCode gives
     * TanRequirement.NONE.
     */
    public final GatewayResult toDomain(VisDataDto visData, String tanRequirementCode) {
        // Throws NumberFormatException for a non-numeric code, before any other mapping happens.
        int parsedCode = Integer.parseInt(this.responseCode);
        String responseText = this.responseText;
        GatewayStatus status = new GatewayStatus(parsedCode, responseText);
        TanRequirement.Companion.getClass();
        TanEntryInfo entryInfo = null;
        InquiryChallenge challenge = null;
        String trimmedCode;
        // Trimming first means " 9 " and "9" both select MANDATORY. A null code stays null and
        // falls through to NONE.
        if (tanRequirementCode != null) {
            trimmedCode = StringExtensions.trim(tanRequirementCode).toString();
        } else {
            trimmedCode = null;
        }
        // The first comparison wins. A code that matches neither value, including null, maps to
        // NONE.
        TanRequirement requirement = Checks.areEqual(trimmedCode, StringLookup.lookup(2137)) ? TanRequirement.OPTIONAL
                : Checks.areEqual(trimmedCode, "9") ? TanRequirement.MANDATORY : TanRequirement.NONE;
        // A challenge needs both visData and deliveryTime. If either is missing, challenge stays
        // null and TanSettings receives it as is.
        if (visData != null) {
            String deliveryTime = this.deliveryTime;
            if (deliveryTime != null) {
                VisDataStructDto struct = visData.visDataStruct;
                // Without the row struct, entryInfo stays null, but the challenge below is still
                // built from visData's other fields.
                if (struct != null) {
                    // The five label, value and control columns are copied into parallel lists, so
                    // row i reads index i from each list.
                    ArrayList entries = new ArrayList<>();
                    String[] labelArray = new String[5];
                    String label4 = struct.label4;
                    String label5 = struct.label5;
                    labelArray[0] = struct.label1;
                    labelArray[1] = struct.label2;
                    labelArray[2] = struct.label3;
                    labelArray[3] = label4;
                    labelArray[4] = label5;
                    List labels = ListFactory.listOf(labelArray);
                    String[] valueArray = new String[5];
                    String value4 = struct.value4;
                    String value5 = struct.value5;
                    valueArray[0] = struct.value1;
                    valueArray[1] = struct.value2;
                    valueArray[2] = struct.value3;
                    valueArray[3] = value4;
                    valueArray[4] = value5;
                    List values = ListFactory.listOf(valueArray);
                    String[] continuationArray = new String[5];
                    String continuation4 = struct.control4;
                    String continuation5 = struct.control5;
                    continuationArray[0] = struct.control1;
                    continuationArray[1] = struct.control2;
                    continuationArray[2] = struct.control3;
                    continuationArray[3] = continuation4;
                    continuationArray[4] = continuation5;
                    List continuations = ListFactory.listOf(continuationArray);
                    String value = "";
                    String label = "";
                    boolean continued = false;
                    // a row marked "c" continues its value on the next row
                    for (int i = 0; i < 5; i++) {
                        String rowValue = (String) values.get(i);
                        // The exact value EUR is replaced by the euro sign before any joining, so
                        // the swap also applies to a row that continues a value.
                        if (rowValue != null && Checks.areEqual(rowValue, "EUR")) {
                            rowValue = "\u20ac";
                        }
                        // A new run takes its label from the row that starts it. Continued rows
                        // only append their value after a space, so their own labels are never
                        // read.
                        if (!continued) {
                            label = (String) labels.get(i);
                            value = rowValue;
                        } else {
                            value = StringUtils.concat(value, " ", rowValue);
                        }
                        // Example: if value1 is "12,50" with control1 "c", and value2 is "EUR"
                        // with control2 null, row 1 adds nothing. Row 2 ends the run, giving one
                        // entry with label1 and the two values joined by a space, with EUR already
                        // replaced by the euro sign.
                        continued = StringExtensions.equalsText("c", (String) continuations.get(i));
                        // An entry is added only when a run ends. A run with a null label or value
                        // is dropped. A run still marked as continued after row 5 is never added.
                        if (!continued && label != null && value != null) {
                            entries.add(new AccountDto(label, value));
                        }
                    }
                    // trxName, date and time become the headline, subheadline and caption around
                    // the collected rows.
                    String headline = struct.trxName;
                    String subheadline = struct.date;
                    String caption = struct.time;
                    entryInfo = new TanEntryInfo(headline, subheadline, caption, entries);
                }
                // visData fields map by position into TanChallenge: orderId to title,
                // transactionCode to subtitle, tan to text, buttonText to footer and hintText to
                // footnote.
                String footer = visData.buttonText;
                String footnote = visData.hintText;
                String title = visData.orderId;
                String subtitle = visData.transactionCode;
                String text = visData.tan;
                // The order's own view data is the TanChallenge that ApprovalRequest and VisDataEntity keep.
                TanChallenge details = new TanChallenge(title, subtitle, text, entryInfo, footer, footnote);
                String tanMedium = this.tanMedium;
                String secMethod = this.secMethod;
                // deliveryTime here is the non-null value checked above.
                challenge = new InquiryChallenge(deliveryTime, tanMedium, secMethod, details);
            }
        }
        // The requirement is decided independently of the challenge, so MANDATORY can pair with a
        // null challenge when visData or deliveryTime is missing.
        TanSettings settings = new TanSettings(requirement, challenge);
        return new GatewayResult(status, settings);
    }

    @Override
    public final String toString() {
        // Lists the eight fields in declaration order. appendToString receives secMethod and the
        // closing parenthesis separately.
        return StringUtils.appendToString(new StringBuilder("AppOrderInquiryResponseDto(responseCode=").append(responseCode)
                .append(", responseText=").append(responseText).append(", encryptedSyleRenOrder=")
                .append(encryptedSyleRenOrder).append(", deliveryTime=").append(deliveryTime).append(", signature=")
                .append(signature).append(", encryptionKey=").append(encryptionKey).append(", tanMedium=")
                .append(tanMedium).append(", secMethod="), secMethod, ")");
    }

    @Override
    public final boolean equals(Object o) {
        // The identity test is only a shortcut. Equality otherwise compares all eight fields with
        // Checks.areEqual and stops at the first mismatch.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppOrderInquiryResponseDto)) {
            return false;
        }
        AppOrderInquiryResponseDto dto = (AppOrderInquiryResponseDto) o;
        String otherResponseCode = dto.responseCode;
        if (!Checks.areEqual(this.responseCode, otherResponseCode)) {
            return false;
        }
        if (!Checks.areEqual(responseText, dto.responseText)) {
            return false;
        }
        if (!Checks.areEqual(encryptedSyleRenOrder, dto.encryptedSyleRenOrder)) {
            return false;
        }
        if (!Checks.areEqual(deliveryTime, dto.deliveryTime)) {
            return false;
        }
        if (!Checks.areEqual(signature, dto.signature)) {
            return false;
        }
        if (!Checks.areEqual(encryptionKey, dto.encryptionKey)) {
            return false;
        }
        if (!Checks.areEqual(tanMedium, dto.tanMedium)) {
            return false;
        }
        if (!Checks.areEqual(secMethod, dto.secMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in declaration order with multiplier 31, and a null optional
        // field counts as 0. Equal objects under equals therefore get equal hashes. responseCode
        // is dereferenced directly.
        int hash = responseCode.hashCode() * 31;
        int zero = 0;
        String responseText = this.responseText;
        int hash2 = (hash + (responseText == null ? 0 : responseText.hashCode())) * 31;
        String encryptedSyleRenOrder = this.encryptedSyleRenOrder;
        int hash3 = (hash2 + (encryptedSyleRenOrder == null ? 0 : encryptedSyleRenOrder.hashCode())) * 31;
        String deliveryTime = this.deliveryTime;
        int hash4 = (hash3 + (deliveryTime == null ? 0 : deliveryTime.hashCode())) * 31;
        String signature = this.signature;
        int hash5 = (hash4 + (signature == null ? 0 : signature.hashCode())) * 31;
        String encryptionKey = this.encryptionKey;
        int hash6 = (hash5 + (encryptionKey == null ? 0 : encryptionKey.hashCode())) * 31;
        String tanMedium = this.tanMedium;
        int hash7 = (hash6 + (tanMedium == null ? 0 : tanMedium.hashCode())) * 31;
        String secMethod = this.secMethod;
        return hash7 + (secMethod != null ? secMethod.hashCode() : zero);
    }

    /**
     * The descriptor is built once in the static block. Its element order must match the case
     * numbers in deserialize, the indices in serialize and the bit positions the constructor
     * checks.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares eight elements, one per field. The serial name passed to the builder comes
            // from StringLookup.
            ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder(StringLookup.lookup(1424), INSTANCE, 8);
            // Only RmCode gets false, the same element the constructor insists on. The other seven
            // get true, and the constructor lets those be absent.
            classDescriptorBuilder.addElement("RmCode", false);
            classDescriptorBuilder.addElement("RmText", true);
            classDescriptorBuilder.addElement("encPTOrder", true);
            classDescriptorBuilder.addElement("DeliveryTime", true);
            classDescriptorBuilder.addElement("Signature", true);
            classDescriptorBuilder.addElement("EncKey", true);
            classDescriptorBuilder.addElement("TANMedium", true);
            classDescriptorBuilder.addElement("SecMethod", true);
            descriptor = classDescriptorBuilder;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Same order as the descriptor: a plain string serializer for RmCode and nullable
            // wrappers for the seven optional strings.
            return new KSerializer[]{stringSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer), ResultUtil.nullable(stringSerializer)};
        }

        @Override
        public final AppOrderInquiryResponseDto deserialize(Decoder decoder) {
            Checks.checkParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            int seen = 0;
            String responseCode = null;
            String responseText = null;
            String encryptedSyleRenOrder = null;
            String deliveryTime = null;
            String signature = null;
            String encryptionKey = null;
            String tanMedium = null;
            String secMethod = null;
            int reading = 1;
            // Reads elements in whatever order the decoder reports them until index -1. Each case
            // stores the value and sets that field's bit. If an element repeats, the later value
            // wins, and nullable elements receive the earlier value as the previous one.
            while (reading != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        responseCode = beginStructure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        responseText = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, responseText);
                        seen |= 2;
                        continue;
                    case 2:
                        encryptedSyleRenOrder = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, encryptedSyleRenOrder);
                        seen |= 4;
                        continue;
                    case 3:
                        deliveryTime = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deliveryTime);
                        seen |= 8;
                        continue;
                    case 4:
                        signature = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, signature);
                        seen |= 0x10;
                        continue;
                    case 5:
                        encryptionKey = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, encryptionKey);
                        seen |= 0x20;
                        continue;
                    case 6:
                        tanMedium = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, tanMedium);
                        seen |= 0x40;
                        continue;
                    case 7:
                        secMethod = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, secMethod);
                        seen |= 0x80;
                        continue;
                    // Any index outside 0 to 7 is rejected with UnknownFieldException rather than
                    // skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before construction, so a missing RmCode is reported only
            // after the whole input has been consumed.
            beginStructure.endStructure(descriptor);
            return new AppOrderInquiryResponseDto(seen, responseCode, responseText, encryptedSyleRenOrder, deliveryTime,
                    signature, encryptionKey, tanMedium, secMethod);
        }

        /**
         * responseCode is always written. Each optional field is written when it is non-null or
         * when the sink asks for defaults. Null fields are therefore normally omitted, and they
         * read back as null because their bit stays clear.
         */
        public final void serialize(Encoder encoder, AppOrderInquiryResponseDto value) {
            Checks.checkParameter(encoder, "encoder");
            Checks.checkParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // The composite encoder must be an EncodingSink; any other implementation fails here
            // with ClassCastException.
            EncodingSink encodingSink = (EncodingSink) beginStructure;
            encodingSink.encodeStringElement(descriptor, 0, value.responseCode);
            // shouldEncodeElementDefault is asked again before each optional element, so its
            // answer can differ per element.
            boolean encodeDefault = encodingSink.shouldEncodeElementDefault(descriptor);
            String responseText = value.responseText;
            if (encodeDefault || responseText != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, responseText);
            }
            boolean encodeDefault2 = encodingSink.shouldEncodeElementDefault(descriptor);
            String encryptedSyleRenOrder = value.encryptedSyleRenOrder;
            if (encodeDefault2 || encryptedSyleRenOrder != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, encryptedSyleRenOrder);
            }
            boolean encodeDefault3 = encodingSink.shouldEncodeElementDefault(descriptor);
            String deliveryTime = value.deliveryTime;
            if (encodeDefault3 || deliveryTime != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deliveryTime);
            }
            boolean encodeDefault4 = encodingSink.shouldEncodeElementDefault(descriptor);
            String signature = value.signature;
            if (encodeDefault4 || signature != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, signature);
            }
            boolean encodeDefault5 = encodingSink.shouldEncodeElementDefault(descriptor);
            String encryptionKey = value.encryptionKey;
            if (encodeDefault5 || encryptionKey != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, encryptionKey);
            }
            boolean encodeDefault6 = encodingSink.shouldEncodeElementDefault(descriptor);
            String tanMedium = value.tanMedium;
            if (encodeDefault6 || tanMedium != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, tanMedium);
            }
            boolean encodeDefault7 = encodingSink.shouldEncodeElementDefault(descriptor);
            String secMethod = value.secMethod;
            if (encodeDefault7 || secMethod != null) {
                encodingSink.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, secMethod);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. An argument of another type throws
            // ClassCastException at the cast.
            serialize(encoder, (AppOrderInquiryResponseDto) obj);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
