/*
 * A Function1 whose behaviour is chosen by kind, with its single stored value cast to a different
 * type in each case. Kinds 0 and 1 finish pending location work. Kind 2 looks up a built-in class
 * by simple name and fails with AssertionError when it is absent or not a class. Kind 3 recolours
 * an InputField's status text from a Pair's Boolean. Kinds 4 and 5 forward to a lazy type supplier
 * or an override reporter. Other kinds create a Subscription whose id comes from a shared counter.
 */
package app.ui;

import android.location.Location;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.widget.InputField;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.calls.TaggedHolder;
import app.typeutil.TypeProvider;

import coroutine.context.LocationContinuation;

import tasks.LocationTask;

import builtins.BuiltIns;
import builtins.BuiltInNames;

import descriptors.CallableEntry;
import descriptors.ClassInfo;
import descriptors.Classifier;

import lookup.LookupSource;

import modules.LazyTypeReference;
import modules.ModuleImpl;
import modules.PackageViewImpl;

import names.QualifiedName;
import names.SimpleName;

import resolver.OverrideStrategy;

import scopes.Scope;

import snapshots.Registry;
import snapshots.Request;
import snapshots.Subscription;

public final class ActionHandler implements Function1 {
    public final Object value;
    public final int kind;

    public ActionHandler(int kind, Object obj) {
        this.kind = kind;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // value must be a TaggedHolder whose unwrap is another TaggedHolder wrapping the
                // LocationTask; the task is completed with null.
                TaggedHolder taggedHolder = (TaggedHolder) ((TaggedHolder) this.value).unwrap;
                ((LocationTask) taggedHolder.unwrap).complete(null);
                return Unit.INSTANCE;
            case 1:
                ((LocationContinuation) this.value).resumeWith((Location) obj);
                return Unit.INSTANCE;
            case 2:
                // The name is resolved in the member scope of the built-ins package. A name found
                // as a ClassInfo is returned; a missing one fails with "Built-in class
                // <package>.<name> is not found".
                SimpleName simpleName = (SimpleName) obj;
                ModuleImpl module = ((BuiltIns) this.value).getModule();
                QualifiedName packageName = BuiltInNames.PACKAGE_FQ_NAME;
                Scope memberScope = ((PackageViewImpl) module.getPackage(packageName)).memberScope;
                // A null scope is reported through reportNull, and the throw null that follows
                // raises NullPointerException.
                if (memberScope == null) {
                    BuiltIns.reportNull(11);
                    throw null;
                }
                Classifier classifier = memberScope.getClassifier(simpleName, LookupSource.FROM_BUILTINS);
                if (classifier == null) {
                    throw new AssertionError("Built-in class " + packageName.child(simpleName) + " is not found");
                }
                if (!(classifier instanceof ClassInfo)) {
                    throw new AssertionError("Must be a class descriptor " + simpleName + ", but was " + classifier);
                }
                return (ClassInfo) classifier;
            case 3:
                Pair pair = (Pair) obj;
                InputField inputField = (InputField) this.value;
                // The Pair's first element must be a Boolean. True applies the white selector
                // color state list, and false applies the plain red color.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    inputField.binding.statusText.setTextColor(inputField.getResources().getColorStateList(R.color.selector_font_white, null));
                } else {
                    inputField.binding.statusText.setTextColor(inputField.getResources().getColor(R.color.point_red, null));
                }
                return Unit.INSTANCE;
            case 4:
                // The holder's supplier is called on every invocation and its result is cast to
                // TypeProvider; nothing is cached here.
                return (TypeProvider) ((LazyTypeReference) this.value).holder.supplier.invoke();
            case 5:
                CallableEntry callableEntry = (CallableEntry) obj;
                // A null descriptor is rejected with IllegalArgumentException before the reporter
                // is reached.
                if (callableEntry == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                ((OverrideStrategy) this.value).reporter.report(callableEntry);
                return Unit.INSTANCE;
            default:
                long id;
                Request request = (Request) obj;
                // Reading and incrementing nextId under Registry.lock keeps two concurrent calls
                // here from getting the same id. For example, nextId 7 yields id 7 and leaves 8
                // for the next call.
                synchronized (Registry.lock) {
                    id = Registry.nextId;
                    Registry.nextId = 1 + id;
                }
                Function1 function = (Function1) this.value;
                return new Subscription(id, request, function);
        }
    }
}
