/*
 * A singleton with a private constructor, so every reference shares one serializer. It only fixes
 * the enum class and the fallback constant passed to the base, which does the name mapping.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.FeatureTypeDto;

/**
 * The feature types' serializer that FeatureTypeDto and FeatureDto name: the first commit's
 * EnumSerialNameSerializer over FeatureTypeDto, which reads a constant by its wire name
 * (EnumValueName) and a name that matches no constant as UNKNOWN keeping the raw name
 * (FeatureTypeDto.getUnknown), so features the server adds later don't fail the app start.
 */
public final class FeatureTypeSerializer extends EnumSerialNameSerializer {
    public static final FeatureTypeSerializer INSTANCE = new FeatureTypeSerializer();

    private FeatureTypeSerializer() {
        super(ClassRefs.of(FeatureTypeDto.class), FeatureTypeDto.UNKNOWN);
    }
}
