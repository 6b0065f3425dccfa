package com.jaldavik.mobile.android.syleren.data.model.cas.deviceauthorizationfinalization;

import kotlinx.serialization.KSerializer;

import app.syleren.AuthorisationState;

public final class AuthorizationStateDto$Companion {
	/**
	 * Returns the serializer held by AuthorisationState.cachedSerializer rather than building a
	 * new one on each call.
	 */
	public final KSerializer serializer() {
		return (KSerializer) AuthorisationState.cachedSerializer.getValue();
	}
}
