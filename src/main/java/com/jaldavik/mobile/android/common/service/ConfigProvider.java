/*
 * Holds an asset source and a JSON codec built from a ConfigLambda, and produces the Config lazily
 * on the first getConfig call, through a lazy holder whose task is given this provider.
 */
package com.jaldavik.mobile.android.common.service;

import app.syleren.AssetReader;
import app.syleren.ConfigHolder;
import app.syleren.LazyValue;
import app.syleren.JsonFactory;
import app.syleren.SwitchTask;
import app.syleren.ConfigLambda;
import app.syleren.JsonCodec2;

public final class ConfigProvider extends ConfigHolder {
    public final LazyValue config;
    public final JsonCodec2 cache;
    public final AssetReader source;

    public Config getConfig() {
        // The lazy holder's result is cast to Config, so a task that yields any other type fails
        // here with ClassCastException.
        return (Config) this.config.getValue();
    }

    public ConfigProvider(AssetReader source) {
        this.source = source;
        this.cache = JsonFactory.create(new ConfigLambda(6));
        SwitchTask function0 = new SwitchTask(4, this);
        // The holder is created last, after source and cache are assigned, and its task receives
        // this provider.
        this.config = new LazyValue(function0);
    }
}
