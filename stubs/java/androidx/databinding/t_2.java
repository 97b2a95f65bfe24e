// Stand-in for the data-binding runtime's ViewDataBinding.IncludedLayouts (not served by any
// registry) under the minified name and member the bindings of app/databinding use:
// new t_2(bindingCount), then a(index, slots, layoutIds, layoutNames) per bound view with includes.
package androidx.databinding;

public class t_2 extends ViewDataBinding.IncludedLayouts {

    public t_2(int bindingCount) {
        super(bindingCount);
    }

    public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
