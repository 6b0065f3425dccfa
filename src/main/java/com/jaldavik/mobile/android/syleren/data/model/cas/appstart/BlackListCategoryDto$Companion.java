/*
 * Exposes the serializer for BlackListCategoryDto by reading BlackListCategoryDto.cachedSerializer
 * and casting the value to KSerializer.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.appstart;

import kotlinx.serialization.KSerializer;

import app.syleren.BlackListCategoryDto;

public final class BlackListCategoryDto$Companion {

	public final KSerializer serializer() {
		return (KSerializer) BlackListCategoryDto.cachedSerializer.getValue();
	}
}
