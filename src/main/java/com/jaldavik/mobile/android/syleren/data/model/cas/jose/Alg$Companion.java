/*
 * Returns the serializer stored in RsaAlgorithm.cachedSerializer, reading it through getValue on
 * each call.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import kotlinx.serialization.KSerializer;

import app.syleren.RsaAlgorithm;

public final class Alg$Companion {
  public final KSerializer serializer() {
    return (KSerializer) RsaAlgorithm.cachedSerializer.getValue();
  }
}
