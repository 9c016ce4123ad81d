// Compile-time stand-in: arouter-compiler looks this support-library type up while it processes @Route.
package android.support.v4.app;

public class Fragment {
}
