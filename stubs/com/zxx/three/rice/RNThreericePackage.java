// Stand-in for an unpublished native module, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.zxx.three.rice;

public class RNThreericePackage extends stub.EmptyPackage {
}
