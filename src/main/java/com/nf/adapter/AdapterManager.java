package com.nf.adapter;

import app.billing.PayChannelBase;

import java.util.concurrent.ConcurrentHashMap;

import nf.firebase.RemoteConfigBase;

/** The registry of SDK adapters, keyed by name ("nf_ad", "nf_firebase", "nf_google_pay", ...). */
public final class AdapterManager {
    public final ConcurrentHashMap<String, AdapterBase> adapterMap = new ConcurrentHashMap<>();
    /** Cache of the "nf_firebase" adapter. */
    public RemoteConfigBase firebaseAdapter;
    /** The class loader that optional modules are looked up with. */
    public Object loader = AdapterManager.class.getClassLoader();

    public AdapterBase getAdapter(String name) {
        return adapterMap.get(name);
    }

    public void addAdapters(String name, AdapterBase adapter) {
        adapterMap.put(name, adapter);
    }

    /** The registered pay channel. */
    public PayChannelBase getPayChannel() {
        return (PayChannelBase) getAdapter("nf_google_pay");
    }
}
