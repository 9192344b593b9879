// Stand-in for an unpublished API module, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.nativemodule;

public class EasyUseApiPackage extends stub.EmptyPackage {
}
