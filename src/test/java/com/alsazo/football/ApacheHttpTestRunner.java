package com.alsazo.football;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the whole of org.apache.http taken from httpclient, as a device takes it whole
 * from the org.apache.http.legacy library that the manifest names. android-all holds only a few of
 * those classes (its SSL socket factory among them), which don't fit httpclient's HTTPS.
 */
public class ApacheHttpTestRunner extends RobolectricTestRunner {
    public ApacheHttpTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .build();
    }
}
