/*
 * Hands out the value held by BiometricAuthenticationType.cachedSerializer, cast to KSerializer,
 * instead of constructing a serializer here.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization;

import kotlinx.serialization.KSerializer;

import app.syleren.BiometricAuthenticationType;

public final class BiometricAuthenticationTypeDto$Companion {
	public final KSerializer serializer() {
		return (KSerializer) BiometricAuthenticationType.cachedSerializer.getValue();
	}
}
