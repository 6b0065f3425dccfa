/*
 * Hands out the serializer for ActionCategoryDto by reading the value held in that class's
 * serializerDelegate field.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery;

import kotlinx.serialization.KSerializer;

import app.syleren.ActionCategoryDto;

public final class ActionCategoryDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ActionCategoryDto.serializerDelegate.getValue();
    }
}
