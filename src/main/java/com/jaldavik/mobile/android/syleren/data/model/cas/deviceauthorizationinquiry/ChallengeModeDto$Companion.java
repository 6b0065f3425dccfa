/*
 * Supplies the ChallengeModeDto serializer by reading the value held in
 * ChallengeModeDto.lazySerializer and casting it to KSerializer.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationinquiry;

import kotlinx.serialization.KSerializer;

import app.syleren.ChallengeModeDto;

public final class ChallengeModeDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ChallengeModeDto.lazySerializer.getValue();
    }
}
