/*
 * Returns the UserIdTypeDto serializer by reading UserIdTypeDto.lazySerializer's value and casting
 * it to KSerializer.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.common;

import kotlinx.serialization.KSerializer;

import app.syleren.UserIdTypeDto;

public final class UserIdTypeDto$Companion {
    public final KSerializer serializer() {
        return (KSerializer) UserIdTypeDto.lazySerializer.getValue();
    }
}
