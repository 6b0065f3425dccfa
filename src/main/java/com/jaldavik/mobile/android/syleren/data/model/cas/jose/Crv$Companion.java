/*
 * Returns the serializer stored in Curve.cachedSerializer, reading it through getValue on each
 * call.
 */
package com.jaldavik.mobile.android.syleren.data.model.cas.jose;

import kotlinx.serialization.KSerializer;

import app.syleren.Curve;

public final class Crv$Companion {
  public final KSerializer serializer() {
    return (KSerializer) Curve.cachedSerializer.getValue();
  }
}
