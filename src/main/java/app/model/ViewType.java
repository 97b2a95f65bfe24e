/*
 * Defines a closed set of four screen states, Content, Empty, Error and Loading, each a stateless
 * singleton reached through its INSTANCE field. The base constructor is private, and each nested
 * case reaches it by passing null to the public constructor that takes a DefaultConstructorMarker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewType {
    public static final int $stable = 0;

    /**
     * The marker argument is ignored and only gives subclasses a non-private path to the private
     * no-argument constructor.
     */
    public ViewType(DefaultConstructorMarker marker) {
        this();
    }

    private ViewType() {
        super();
    }

    public static final class Content extends app.model.ViewType {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final app.model.ViewType.Content INSTANCE = new app.model.ViewType.Content();

        private Content() {
            super(null);
        }
    }

    public static final class Empty extends app.model.ViewType {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final app.model.ViewType.Empty INSTANCE = new app.model.ViewType.Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Error extends app.model.ViewType {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final app.model.ViewType.Error INSTANCE = new app.model.ViewType.Error();

        private Error() {
            super(null);
        }
    }

    public static final class Loading extends app.model.ViewType {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final app.model.ViewType.Loading INSTANCE = new app.model.ViewType.Loading();

        private Loading() {
            super(null);
        }
    }
}
