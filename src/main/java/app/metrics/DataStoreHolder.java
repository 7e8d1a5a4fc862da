/*
 * Builds, from a Context, a graph of providers for the metrics storage and upload components, and
 * closes the event store when closed. The event store provider is created once and handed to
 * several factories, so they all share that one provider. Fields are assigned before the steps
 * that read them, and the field initializer for primaryStore runs before the constructor body.
 */
package app.metrics;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import inject.ValueProvider;
import modules.Modules;
import persistence.EventStore;
import providers.InstanceProvider;
import providers.Providers;
import scheduling.ConfigFactory;
import scheduling.ConfigProvider;
import sources.Sources;
import store.StoreFactory;
import store.StoreModule;
import upload.UploadFactory;

public final class DataStoreHolder implements Closeable {
    public ValueProvider clientStore;
    public ValueProvider eventStore;
    public ConfigFactory queryHelper;
    public ValueProvider primaryStore = Providers.cached(Modules.DEFAULT_SOURCE);
    public ValueProvider secondaryStore;
    public InstanceProvider storageHandle;

    public DataStoreHolder(Context context) {
        // A null context is rejected before the context-based providers are built.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // The handle wraps the context and feeds every context-dependent factory below.
        InstanceProvider handle = new InstanceProvider(context);
        this.storageHandle = handle;
        ComponentFactory primaryFactory = Sources.PRIMARY;
        ComponentFactory sharedFactory = Modules.SHARED_FACTORY;
        ConfigFactory firstHelper = new ConfigFactory(handle, primaryFactory, sharedFactory, 0);
        this.secondaryStore = Providers.cached(new ConfigProvider(handle, firstHelper));
        InstanceProvider storage = this.storageHandle;
        // The query helper takes the database name and schema version; it has to be assigned
        // before the event store provider reads it.
        this.queryHelper = new ConfigFactory(storage, Sources.DATABASE_NAME, Sources.SCHEMA_VERSION, 1);
        ValueProvider storeProvider = Providers.cached(new StoreFactory(storage, 1));
        ConfigFactory helper = this.queryHelper;
        ValueProvider events = Providers.cached(new CompositeFactory(primaryFactory, sharedFactory, Modules.STORE_CONFIG, helper, storeProvider, 2));
        this.eventStore = events;
        StoreFactory timedStore = new StoreFactory(primaryFactory, 0);
        InstanceProvider currentHandle = this.storageHandle;
        StoreModule eventModule = new StoreModule(currentHandle, events, timedStore, sharedFactory, 0);
        ValueProvider primary = this.primaryStore;
        ValueProvider secondary = this.secondaryStore;
        // events is passed twice here and several times to the uploader: these are separate
        // parameters that all receive the same provider.
        CompositeFactory composite = new CompositeFactory(primary, secondary, eventModule, events, events, 1);
        UploadFactory uploader = new UploadFactory(currentHandle, secondary, events, eventModule, primary, events, events);
        StoreModule cleanupModule = new StoreModule(primary, events, eventModule, events, 1);
        this.clientStore = Providers.cached(new CompositeFactory(primaryFactory, sharedFactory, composite, uploader, cleanupModule, 0));
    }

    /**
     * Closes whatever EventStore the provider returns; any IOException reaches the caller, and
     * close simply delegates here.
     */
    public final void closeStore() throws IOException {
        ((EventStore) this.eventStore.get()).close();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        closeStore();
    }
}
