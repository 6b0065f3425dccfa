/*
 * Maps a fixed integer, chosen at construction, to one object each time get or create is called.
 * The object is a random UUID, one of three Json codecs each configured by its own ConfigLambda,
 * or a serializer for one enum type. Indices 4 to 24 build the serializer through
 * ResultUtil.annotatedEnumSerializer from a serial name, the enum's constants, a names array and
 * an all-null annotation array. Indices 25 to 27 use ResultUtil.enumSerializer with no custom
 * names, and any other index returns Unit.INSTANCE.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.FeatureTypeDto;
import com.jaldavik.mobile.android.syleren.data.model.cas.jose.Kty;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
/**
 * Implements Supplier so an instance can be handed to code that expects a no-argument factory.
 */
public final class EnumFactory implements Supplier {
   /**
    * Selects the branch in create; it is final, so one instance always yields the same kind of
    * object.
    */
   public final int type;

   public EnumFactory(int type) {
      this.type = type;
   }

   /**
    * Delegates to create, so both entry points give the same result for a given type.
    */
   @Override
   public final Object get() {
      return create();
   }

   /**
    * Each case returns directly, so nothing runs after the switch and no two branches combine.
    */
   public final Object create() {
      // Returned for an index with no case, for example 28 or -1.
      Unit unit = Unit.INSTANCE;
      int type = this.type;
      // Looked up on every call but read only by cases 5 and 14, where it supplies the second
      // entry of the names array.
      String stateName = app.syleren.StringTable.get(1844);
      switch (type) {
         case 0:
            // UUID.randomUUID runs on each call, so two calls on an index-0 factory give different
            // values.
            return UUID.randomUUID();
         case 1:
            // Cases 1 to 3 differ only in the ConfigLambda index (9, 10, 11) passed to createJson
            // as its builder function.
            return JsonCodecBuildersKt.createJson((kotlin.jvm.functions.Function1) new ConfigLambda(9));
         case 2:
            return JsonCodecBuildersKt.createJson((kotlin.jvm.functions.Function1) new ConfigLambda(10));
         case 3:
            return JsonCodecBuildersKt.createJson((kotlin.jvm.functions.Function1) new ConfigLambda(11));
         case 4:
            // Through case 24, each annotation array holds exactly one null per name, so the two
            // array lengths match in every case; cases 4, 6 and 12 use the same three names for
            // three different enums.
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery.ActionCategoryDto",
                    ActionCategoryDto.values(), new String[]{"INFO", "WARNING", "ERROR"}, new Annotation[][]{null, null, null});
         case 5:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery.AuthorizationStateDto",
                    AuthorizationStateDto.values(), new String[]{"FINALISED", stateName}, new Annotation[][]{null, null});
         case 6:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.appstart.BlackListCategoryDto",
                    BlackListCategoryDto.values(), new String[]{"INFO", "WARNING", "ERROR"}, new Annotation[][]{null, null, null});
         case 7:
            // The one case between 4 and 24 that builds no arrays here; the serializer comes from
            // FeatureTypeDto.createSerializer instead.
            return FeatureTypeDto.createSerializer();
         case 8:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.common.DeviceOsDto", DeviceOsDto.values(),
                    new String[]{"IOS", "ANDROID"}, new Annotation[][]{null, null});
         case 9:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.common.ForceActionDto", ForceActionDto.values(),
                    new String[]{"CREDENTIALS", "REGCODE", "CHGPWD", "SOFTFACTS", "OTHERPATH"},
                    new Annotation[][]{null, null, null, null, null});
         case 10:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.common.PhishingCategoryDto",
                    PhishingCategoryDto.values(), new String[]{"LOW", "HIGH", "ALERT"}, new Annotation[][]{null, null, null});
         case 11:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.common.UserIdTypeDto", UserIdTypeDto.values(),
                    new String[]{"ONLB", "CAS"}, new Annotation[][]{null, null});
         case 12:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase.BusinessCaseResultCategoryDto",
                    BusinessCaseResultCategoryDto.values(), new String[]{"INFO", "WARNING", "ERROR"}, new Annotation[][]{null, null, null});
         case 13:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.common.businesscase.ForcedActionDto",
                    ForcedActionDto.values(), new String[]{"GEN_QR"}, new Annotation[][]{null});
         case 14:
            // Uses a different serial name and constant set from case 5, and lists four names
            // where case 5 lists two, with the first two in the same positions.
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization.AuthorizationStateDto",
                    AuthorisationState.values(), new String[]{"FINALISED", stateName, "REVOKED", "FAILED"},
                    new Annotation[][]{null, null, null, null});
         case 15:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization.BiometricAuthenticationTypeDto",
                    BiometricAuthenticationType.values(), new String[]{"FACE", "TOUCH", "UNDEFINED"}, new Annotation[][]{null, null, null});
         case 16:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry.ChallengeModeDto",
                    ChallengeModeDto.values(), new String[]{"OWNERSHIP", "SIGNATURE", "BIOSIGNATURE"},
                    new Annotation[][]{null, null, null});
         case 17:
            // AddressType.values() also backs case 27; here it gets the devicereset DTO serial
            // name and the names MOBILE and POSTAL, while case 27 uses the domain model name and
            // no custom names.
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.AddressTypeDto",
                    AddressType.values(), new String[]{"MOBILE", "POSTAL"}, new Annotation[][]{null, null});
         case 18:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.devicereset.DeviceTypeDto",
                    DeviceType.values(), new String[]{"CAS", "SYLEREN"}, new Annotation[][]{null, null});
         case 19:
            // Names containing hyphens, such as RSA-OAEP-256, cannot be Java constant names, so
            // the serialized form is carried in this array.
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.jose.Alg", RsaAlgorithm.values(),
                    new String[]{"ES256", "RSA-OAEP", "RSA-OAEP-256"}, new Annotation[][]{null, null, null});
         case 20:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.jose.Crv", Curve.values(),
                    new String[]{"P-256"}, new Annotation[][]{null});
         case 21:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.jose.Enc", AesKeySize.values(),
                    new String[]{"A256GCM"}, new Annotation[][]{null});
         case 22:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.jose.Kty", Kty.values(),
                    new String[]{"EC", "RSA"}, new Annotation[][]{null, null});
         case 23:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.data.model.cas.jose.Use", KeyUsage.values(),
                    new String[]{"sig", "enc"}, new Annotation[][]{null, null});
         case 24:
            return ResultUtil.annotatedEnumSerializer("com.jaldavik.mobile.android.syleren.domain.config.FiKeyType", FiKeyType.values(),
                    new String[]{"etaps", "prod"}, new Annotation[][]{null, null});
         case 25:
            // Cases 25 to 27 pass only a serial name and the constants, with no name or annotation
            // arrays.
            return ResultUtil.enumSerializer("com.jaldavik.mobile.android.syleren.domain.model.ConnectionType", ConnectionType.values());
         case 26:
            return ResultUtil.enumSerializer("com.jaldavik.mobile.android.syleren.domain.model.UserIdType", UserIdType.values());
         case 27:
            return ResultUtil.enumSerializer("com.jaldavik.mobile.android.syleren.domain.model.cas.devicereset.AddressType",
                    AddressType.values());
         default:
            return unit;
      }
   }
}
