// Stand-in for an unpublished download module, which no registry serves: it registers no modules (stub.EmptyPackage).
package com.zxx.download;

public class RNDownloadPackage extends stub.EmptyPackage {
}
