// Stand-in for the app's Djinni (JNI) modules, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.klg.blplanet.jni;

public class DjinniModulesPackage extends stub.EmptyPackage {
}
