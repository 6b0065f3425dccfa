/*
 * Holds the app-wide service configuration as an immutable value of 17 fields and converts it to
 * and from kotlinx.serialization formats. The nested serializer reads elements by index, in any
 * order, into locals and records each element read as a bit in a mask. It then hands the mask and
 * the values to the constructor. The constructor rejects input that lacks any required element and
 * fills the four optional ones (brandingBankCode, instituteAliases, whatsNew, fingerprintConfig)
 * with null or a fresh default. Writing skips optional values that equal those defaults unless the
 * encoder asks for defaults, and equals, hashCode and toString treat all 17 fields as the value.
 */
package com.jaldavik.mobile.android.common.service;

import com.jaldavik.mobile.android.bluetooth.domain.config.BluetoothSaromConfig;
import com.jaldavik.mobile.android.syleren.domain.config.CasConfig;
import com.jaldavik.mobile.android.syleren.domain.config.MkgConfig;
import com.jaldavik.mobile.android.syleren.domain.config.PtgwConfig;
import com.jaldavik.mobile.android.syleren.domain.config.SfmConfig;
import com.jaldavik.mobile.android.syleren.domain.config.WhatsNewConfig;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import guard.StringLookup;

import app.syleren.ArrayListCodec;
import app.syleren.Checks;
import app.syleren.ElementEncoder;
import app.syleren.GeneratedDescriptor;
import app.syleren.HashUtil;
import app.syleren.IntSerialization;
import app.syleren.LinkedMapSerializer;
import app.syleren.ListFactory;
import app.syleren.NoTypeParameters;
import app.syleren.PluginSerializer;
import app.syleren.ResultUtil;
import app.syleren.StructuredDecoder;
import app.syleren.StructuredEncoder;
import app.syleren.TextSerializer;
import app.syleren.ValidationException;

public final class Config {
    public static final Companion Companion = new Companion();
    /**
     * Only index 8, instituteAliases, needs a stored serializer: a map from strings to lists of
     * strings. The other slots stay null because their serializers are named directly where they
     * are used.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new LinkedMapSerializer(TextSerializer.INSTANCE, new ArrayListCodec(TextSerializer.INSTANCE, 0)), null, null, null, null, null, null, null, null};
    public final String advertisementPackage;
    public final BluetoothSaromConfig bluetooth;
    public final String bankingAppPackageName;
    public final String branchFinderUrl;
    public final String brandingBankCode;
    public final CasConfig cas;
    /** The pinned server keys per host; without the section, none. */
    public final FingerprintConfig fingerprintConfig;
    /**
     * Null when the input has no instituteAliases element or gives it as null.
     */
    public final Map instituteAliases;
    public final MkgConfig mkg;
    public final PtgwConfig ptgw;
    public final RatingConfig rating;
    public final SfcConfig sfc;
    public final SfmConfig sfm;
    public final String smsRegistrationLink;
    public final int tanValidity;
    public final TimeoutConfig timeout;
    /**
     * A fresh WhatsNewConfig when the input has no whatsNew element.
     */
    public final WhatsNewConfig whatsNew;

    /**
     * Descriptor indexes tie four places together: the addElement order below, the
     * childSerializers array, the switch in deserialize and the bit tested in the constructor,
     * where index i is bit 1 << i. Moving or adding an element means changing all four and the
     * required mask.
     */
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name comes from the string table; 17 is the element count and must equal
            // the number of addElement calls.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor(StringLookup.get(2438), INSTANCE, 17);
            generatedDescriptor.addElement("tanValidity", false);
            generatedDescriptor.addElement("bankingAppPackageName", false);
            generatedDescriptor.addElement("branchFinderUrl", false);
            generatedDescriptor.addElement("timeout", false);
            generatedDescriptor.addElement("rating", false);
            generatedDescriptor.addElement("advertisementPackage", false);
            generatedDescriptor.addElement("smsRegistrationLink", false);
            // The true flag marks an optional element. Only indexes 7, 8, 14 and 16 carry it, and
            // these are exactly the bits left out of the required mask 48767.
            generatedDescriptor.addElement("brandingBankCode", true);
            generatedDescriptor.addElement("instituteAliases", true);
            generatedDescriptor.addElement("sfc", false);
            generatedDescriptor.addElement("sfm", false);
            generatedDescriptor.addElement("mkg", false);
            generatedDescriptor.addElement("cas", false);
            generatedDescriptor.addElement("ptgw", false);
            generatedDescriptor.addElement("whatsNew", true);
            generatedDescriptor.addElement("bluetooth", false);
            generatedDescriptor.addElement("fingerprintConfig", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = Config.serializers;
            TextSerializer stringSerializer = TextSerializer.INSTANCE;
            // Indexes 7 and 8 are wrapped nullable because those fields may hold null. whatsNew
            // and fingerprintConfig are optional but never null, so they use their plain
            // serializers.
            return new KSerializer[]{IntSerialization.INSTANCE, stringSerializer, stringSerializer, TimeoutConfig.$serializer.INSTANCE, RatingConfig.$serializer.INSTANCE, stringSerializer, stringSerializer, ResultUtil.nullable(stringSerializer), ResultUtil.nullable(fieldSerializers[8]), SfcConfig.$serializer.INSTANCE, SfmConfig.$serializer.INSTANCE, MkgConfig.$serializer.INSTANCE, CasConfig.$serializer.INSTANCE, PtgwConfig.$serializer.INSTANCE, WhatsNewConfig.$serializer.INSTANCE, BluetoothSaromConfig.$serializer.INSTANCE, FingerprintConfig.$serializer.INSTANCE};
        }

        @Override
        public Config deserialize(Decoder decoder) {
            Checks.checkParamNotNull(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            StructuredDecoder structuredDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] fieldSerializers = Config.serializers;
            String brandingBankCode = null;
            WhatsNewConfig whatsNewConfig = null;
            Map map = null;
            BluetoothSaromConfig bluetoothSaromConfig = null;
            FingerprintConfig fingerprintConfig = null;
            TimeoutConfig timeoutConfig = null;
            String smsRegistrationLink = null;
            String advertisementPackage = null;
            String branchFinderUrl = null;
            SfcConfig sfcConfig = null;
            MkgConfig mkgConfig = null;
            CasConfig casConfig = null;
            String bankingAppPackageName = null;
            SfmConfig sfmConfig = null;
            PtgwConfig ptgwConfig = null;
            RatingConfig ratingConfig = null;
            // Bit i is set when element i has been read; for example, input with only tanValidity
            // and timeout leaves seen at 1 | 8 = 9.
            int seen = 0;
            boolean reading = true;
            int tanValidity = 0;
            while (reading) {
                // -1 means the structure has no more elements; the others may arrive in any order.
                int n = structuredDecoder.nextIndex(pluginGeneratedSerialDescriptor);
                switch (n) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        tanValidity = structuredDecoder.readInt(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        bankingAppPackageName = structuredDecoder.readString(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        branchFinderUrl = structuredDecoder.readString(pluginGeneratedSerialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // A repeated element is read again, replaces the local and leaves its bit
                        // set.
                        timeoutConfig = (TimeoutConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 3, TimeoutConfig.$serializer.INSTANCE, timeoutConfig);
                        seen |= 8;
                        break;
                    case 4:
                        ratingConfig = (RatingConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 4, RatingConfig.$serializer.INSTANCE, ratingConfig);
                        seen |= 16;
                        break;
                    case 5:
                        advertisementPackage = structuredDecoder.readString(pluginGeneratedSerialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        smsRegistrationLink = structuredDecoder.readString(pluginGeneratedSerialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // A null read still sets bit 128, so the constructor keeps that null; an
                        // absent element also ends as null, through the default.
                        brandingBankCode = (String) structuredDecoder.readNullable(pluginGeneratedSerialDescriptor, 7, TextSerializer.INSTANCE, brandingBankCode);
                        seen |= 128;
                        break;
                    case 8:
                        map = (Map) structuredDecoder.readNullable(pluginGeneratedSerialDescriptor, 8, fieldSerializers[8], map);
                        seen |= 256;
                        break;
                    case 9:
                        sfcConfig = (SfcConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 9, SfcConfig.$serializer.INSTANCE, sfcConfig);
                        seen |= 512;
                        break;
                    case 10:
                        sfmConfig = (SfmConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 10, SfmConfig.$serializer.INSTANCE, sfmConfig);
                        seen |= 1024;
                        break;
                    case 11:
                        mkgConfig = (MkgConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 11, MkgConfig.$serializer.INSTANCE, mkgConfig);
                        seen |= 2048;
                        break;
                    case 12:
                        casConfig = (CasConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 12, CasConfig.$serializer.INSTANCE, casConfig);
                        seen |= 4096;
                        break;
                    case 13:
                        ptgwConfig = (PtgwConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 13, PtgwConfig.$serializer.INSTANCE, ptgwConfig);
                        seen |= 8192;
                        break;
                    case 14:
                        whatsNewConfig = (WhatsNewConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 14, WhatsNewConfig.$serializer.INSTANCE, whatsNewConfig);
                        seen |= 16384;
                        break;
                    case 15:
                        bluetoothSaromConfig = (BluetoothSaromConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 15, BluetoothSaromConfig.$serializer.INSTANCE, bluetoothSaromConfig);
                        seen |= 32768;
                        break;
                    case 16:
                        fingerprintConfig = (FingerprintConfig) structuredDecoder.readSerializable(pluginGeneratedSerialDescriptor, 16, FingerprintConfig.$serializer.INSTANCE, fingerprintConfig);
                        seen |= 65536;
                        break;
                    // Any index outside 0..16 is rejected.
                    default:
                        throw new ValidationException(n);
                }
            }
            // end is called once the loop sees -1, before the constructor validates anything.
            structuredDecoder.end(pluginGeneratedSerialDescriptor);
            // The constructor, not this loop, checks that every required element arrived.
            return new Config(seen, tanValidity, bankingAppPackageName, branchFinderUrl, timeoutConfig, ratingConfig, advertisementPackage, smsRegistrationLink, brandingBankCode, map, sfcConfig, sfmConfig, mkgConfig, casConfig, ptgwConfig, whatsNewConfig, bluetoothSaromConfig, fingerprintConfig);
        }

        /**
         * Required elements are written every time, in index order. Optional ones are written only
         * when they differ from what the constructor would supply for an absent element, or when
         * the encoder encodes defaults.
         */
        public void serialize(Encoder encoder, Config config) {
            Checks.checkParamNotNull(encoder, "encoder");
            Checks.checkParamNotNull(config, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            StructuredEncoder structuredEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            ElementEncoder elementEncoder = (ElementEncoder) structuredEncoder;
            elementEncoder.encodeInt(0, config.tanValidity, pluginGeneratedSerialDescriptor);
            elementEncoder.encodeString(pluginGeneratedSerialDescriptor, 1, config.bankingAppPackageName);
            elementEncoder.encodeString(pluginGeneratedSerialDescriptor, 2, config.branchFinderUrl);
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 3, TimeoutConfig.$serializer.INSTANCE, config.timeout);
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 4, RatingConfig.$serializer.INSTANCE, config.rating);
            elementEncoder.encodeString(pluginGeneratedSerialDescriptor, 5, config.advertisementPackage);
            elementEncoder.encodeString(pluginGeneratedSerialDescriptor, 6, config.smsRegistrationLink);
            // A null brandingBankCode is left out, and reading it back gives null again because
            // bit 128 stays clear.
            if (elementEncoder.shouldEncodeDefaults(pluginGeneratedSerialDescriptor) || config.brandingBankCode != null) {
                elementEncoder.encodeNullable(pluginGeneratedSerialDescriptor, 7, TextSerializer.INSTANCE, config.brandingBankCode);
            }
            if (elementEncoder.shouldEncodeDefaults(pluginGeneratedSerialDescriptor) || config.instituteAliases != null) {
                elementEncoder.encodeNullable(pluginGeneratedSerialDescriptor, 8, Config.serializers[8], config.instituteAliases);
            }
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 9, SfcConfig.$serializer.INSTANCE, config.sfc);
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 10, SfmConfig.$serializer.INSTANCE, config.sfm);
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 11, MkgConfig.$serializer.INSTANCE, config.mkg);
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 12, CasConfig.$serializer.INSTANCE, config.cas);
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 13, PtgwConfig.$serializer.INSTANCE, config.ptgw);
            // A whatsNew equal to a fresh WhatsNewConfig is left out; the constructor rebuilds
            // that same default on reading, so the value round-trips.
            if (elementEncoder.shouldEncodeDefaults(pluginGeneratedSerialDescriptor) || !Checks.areEqual(config.whatsNew, new WhatsNewConfig())) {
                elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 14, WhatsNewConfig.$serializer.INSTANCE, config.whatsNew);
            }
            elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 15, BluetoothSaromConfig.$serializer.INSTANCE, config.bluetooth);
            // Same rule as for whatsNew: a fingerprintConfig equal to the default is left out and
            // restored on reading.
            if (elementEncoder.shouldEncodeDefaults(pluginGeneratedSerialDescriptor) || !Checks.areEqual(config.fingerprintConfig, new FingerprintConfig())) {
                elementEncoder.encodeSerializable(pluginGeneratedSerialDescriptor, 16, FingerprintConfig.$serializer.INSTANCE, config.fingerprintConfig);
            }
            structuredEncoder.end(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return NoTypeParameters.EMPTY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; an argument that is not a Config fails with ClassCastException
            // at the cast.
            serialize(encoder, (Config) obj);
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Callers get the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    /**
     * seen is the bit mask built by deserialize, where bit i says element i was read; the
     * remaining arguments follow descriptor index order.
     */
    public Config(int seen, int tanValidity, String bankingAppPackageName, String branchFinderUrl, TimeoutConfig timeoutConfig, RatingConfig ratingConfig, String advertisementPackage, String smsRegistrationLink, String brandingBankCode, Map map, SfcConfig sfcConfig, SfmConfig sfmConfig, MkgConfig mkgConfig, CasConfig casConfig, PtgwConfig ptgwConfig, WhatsNewConfig whatsNewConfig, BluetoothSaromConfig bluetoothSaromConfig, FingerprintConfig fingerprintConfig) {
        // 48767 sets bits 0 to 6, 9 to 13 and 15, the thirteen required elements. Input without
        // bluetooth (bit 15, 32768) gives at most 48767 - 32768 = 15999 here, so the check fails
        // and names the missing fields.
        if (48767 != (seen & 48767)) {
            ListFactory.throwMissingFields(seen, 48767, Config.$serializer.INSTANCE.getDescriptor());
            // Should throwMissingFields return, throw null raises a NullPointerException, so no
            // object is built with required fields missing.
            throw null;
        }
        this.tanValidity = tanValidity;
        this.bankingAppPackageName = bankingAppPackageName;
        this.branchFinderUrl = branchFinderUrl;
        this.timeout = timeoutConfig;
        this.rating = ratingConfig;
        this.advertisementPackage = advertisementPackage;
        this.smsRegistrationLink = smsRegistrationLink;
        // An optional field's value comes from its bit, not from the argument, so an absent
        // brandingBankCode is null whatever was passed.
        if ((seen & 128) == 0) {
            this.brandingBankCode = null;
        } else {
            this.brandingBankCode = brandingBankCode;
        }
        if ((seen & 256) == 0) {
            this.instituteAliases = null;
        } else {
            this.instituteAliases = map;
        }
        this.sfc = sfcConfig;
        this.sfm = sfmConfig;
        this.mkg = mkgConfig;
        this.cas = casConfig;
        this.ptgw = ptgwConfig;
        // An absent whatsNew becomes a fresh default, so this field is never null after decoding.
        this.whatsNew = (seen & 16384) == 0 ? new WhatsNewConfig() : whatsNewConfig;
        this.bluetooth = bluetoothSaromConfig;
        // An absent fingerprintConfig pins nothing.
        this.fingerprintConfig = (seen & 65536) == 0 ? new FingerprintConfig() : fingerprintConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        // Two configs are equal only if all 17 fields match.
        if (this.tanValidity != config.tanValidity || !Checks.areEqual(this.bankingAppPackageName, config.bankingAppPackageName) || !Checks.areEqual(this.branchFinderUrl, config.branchFinderUrl)) {
            return false;
        }
        // timeout and rating are compared here; if either differs, the method ends at the final
        // return false.
        if (Checks.areEqual(this.timeout, config.timeout) && Checks.areEqual(this.rating, config.rating)) {
            return Checks.areEqual(this.advertisementPackage, config.advertisementPackage) && Checks.areEqual(this.smsRegistrationLink, config.smsRegistrationLink) && Checks.areEqual(this.brandingBankCode, config.brandingBankCode) && Checks.areEqual(this.instituteAliases, config.instituteAliases) && Checks.areEqual(this.sfc, config.sfc) && Checks.areEqual(this.sfm, config.sfm) && Checks.areEqual(this.mkg, config.mkg) && Checks.areEqual(this.cas, config.cas) && Checks.areEqual(this.ptgw, config.ptgw) && Checks.areEqual(this.whatsNew, config.whatsNew) && Checks.areEqual(this.bluetooth, config.bluetooth) && Checks.areEqual(this.fingerprintConfig, config.fingerprintConfig);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing follows the equals field order with multiplier 31. timeout, rating and the
        // nested configs are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int hashCode = (this.timeout.hashCode() + HashUtil.combine(this.branchFinderUrl, HashUtil.combine(this.bankingAppPackageName, this.tanValidity * 31, 31), 31)) * 31;
        hashCode = (this.rating.hashCode() + hashCode) * 31;
        hashCode = HashUtil.combine(this.smsRegistrationLink, HashUtil.combine(this.advertisementPackage, hashCode, 31), 31);
        String bankCode = this.brandingBankCode;
        int aliasesHash = 0;
        // brandingBankCode and instituteAliases add 0 when null, consistent with equals, which
        // treats two nulls as equal.
        int partialHash = (hashCode + (bankCode == null ? 0 : bankCode.hashCode())) * 31;
        Map map = this.instituteAliases;
        if (map != null) {
            aliasesHash = map.hashCode();
        }
        return this.fingerprintConfig.hashCode() + 31 * (this.bluetooth.hashCode() + ((this.whatsNew.hashCode() + ((this.ptgw.hashCode() + ((this.cas.hashCode() + ((this.mkg.hashCode() + ((this.sfm.hashCode() + ((this.sfc.hashCode() + ((partialHash + aliasesHash) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31));
    }

    @Override
    public final String toString() {
        // The prefix comes from the string table. The rest lists every field in declaration order,
        // with bluetooth printed under the label bluetoothSaromConfig.
        StringBuilder sb = new StringBuilder(StringLookup.get(2763));
        sb.append(this.tanValidity);
        sb.append(", bankingAppPackageName=");
        sb.append(this.bankingAppPackageName);
        sb.append(", branchFinderUrl=");
        sb.append(this.branchFinderUrl);
        sb.append(", timeout=");
        sb.append(this.timeout);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", advertisementPackage=");
        sb.append(this.advertisementPackage);
        sb.append(", smsRegistrationLink=");
        sb.append(this.smsRegistrationLink);
        sb.append(", brandingBankCode=");
        sb.append(this.brandingBankCode);
        sb.append(", instituteAliases=");
        sb.append(this.instituteAliases);
        sb.append(", sfc=");
        sb.append(this.sfc);
        sb.append(", sfm=");
        sb.append(this.sfm);
        sb.append(", mkg=");
        sb.append(this.mkg);
        sb.append(", cas=");
        sb.append(this.cas);
        sb.append(", ptgw=");
        sb.append(this.ptgw);
        sb.append(", whatsNew=");
        sb.append(this.whatsNew);
        sb.append(", bluetoothSaromConfig=");
        sb.append(this.bluetooth);
        sb.append(", fingerprintConfig=");
        sb.append(this.fingerprintConfig);
        sb.append(")");
        return sb.toString();
    }
}
