// Stand-in for Luban (not served by any registry here): told when compression starts, and of each result or error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
