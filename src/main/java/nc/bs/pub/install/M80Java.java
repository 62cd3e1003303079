/*
 * Loads the native M80Java library when the class initializes and exposes its one M80Right call. A
 * load failure is only printed.
 */
package nc.bs.pub.install;

/**
 * M80 硬件加密锁的本地接口。
 * */
public final class M80Java {

    static {
        try {
            System.loadLibrary(M80Java.class.getSimpleName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    };

    public final native int M80Right(String localip);
}
