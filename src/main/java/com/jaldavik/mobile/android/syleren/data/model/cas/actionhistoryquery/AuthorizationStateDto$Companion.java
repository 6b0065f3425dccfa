package com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery;

import kotlinx.serialization.KSerializer;

import app.syleren.AuthorizationStateDto;

public final class AuthorizationStateDto$Companion {
    public final KSerializer serializer() {
        // Shared serializer for this enum; ActionDto keeps it at fieldSerializers index 1.
        return (KSerializer) AuthorizationStateDto.serializerDelegate.getValue();
    }
}
