// Stand-in for Luban (not served by any registry here): decides by path whether an image is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
