// Stand-in for Tencent COS (com.tencent.cos, not served): bytes moved so far and in all.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
