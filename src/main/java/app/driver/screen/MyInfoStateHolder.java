/*
 * Concrete holder of a MyInfoState, using the same null-on-bit-1 mask as its parent.
 */
package app.driver.screen;

public final class MyInfoStateHolder extends BaseStateHolder {
    public MyInfoStateHolder(MyInfoState myInfoState, int i10) {
        super(myInfoState, i10);
    }
}
