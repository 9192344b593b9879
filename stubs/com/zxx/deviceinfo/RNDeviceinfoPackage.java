// Stand-in for an unpublished device-info module, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.zxx.deviceinfo;

public class RNDeviceinfoPackage extends stub.EmptyPackage {
}
