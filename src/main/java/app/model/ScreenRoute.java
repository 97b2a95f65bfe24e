/*
 * Defines a closed set of navigation destinations, each one a nested final subclass with a single
 * shared INSTANCE and a fixed name string. The private constructor lets only classes nested here
 * extend ScreenRoute. Each subclass's own private constructor keeps INSTANCE as the only object of
 * that type. MenuRegistry maps a key string to each INSTANCE, and each key equals the name that
 * instance passes up.
 */
package app.model;

import androidx.annotation.NonNull;

public abstract class ScreenRoute {

    public static final int $stable = 0;

    /**
     * Set once from the subclass constructor, and always equal to that subclass's simple class
     * name.
     */
    @NonNull
    private final String name;

    /**
     * Because this is private, a new destination must be added as another nested class here; code
     * outside this file cannot subclass it.
     */
    private ScreenRoute(@NonNull String name) {
        this.name = name;
    }

    /**
     * No class in this hierarchy overrides equals or hashCode, so routes compare by identity; that
     * works because each subclass has exactly one instance.
     */
    public static final class Notice extends ScreenRoute {

        public static final int $stable = 0;

        /**
         * Created when the Notice class is first initialized, and reused for every navigation to
         * this route.
         */
        @NonNull
        public static final Notice INSTANCE = new Notice();

        private Notice() {
            super("Notice");
        }

    }

    /**
     * Follows the same pattern as Notice: a private no-argument constructor that fixes the name,
     * and one static INSTANCE.
     */
    public static final class DeveloperOnly extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final DeveloperOnly INSTANCE = new DeveloperOnly();

        private DeveloperOnly() {
            super("DeveloperOnly");
        }

    }

    /**
     * Routes carry no data beyond their name, so this one and VirtualDepositAccountForPoint differ
     * only in that string.
     */
    public static final class WithdrawalAccountForPoint extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final WithdrawalAccountForPoint INSTANCE = new WithdrawalAccountForPoint();

        private WithdrawalAccountForPoint() {
            super("WithdrawalAccountForPoint");
        }
    }

    public static final class VirtualDepositAccountForPoint extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final VirtualDepositAccountForPoint INSTANCE = new VirtualDepositAccountForPoint();

        private VirtualDepositAccountForPoint() {
            super("VirtualDepositAccountForPoint");
        }
    }

    public static final class CustomerService extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final CustomerService INSTANCE = new CustomerService();

        private CustomerService() {
            super("CustomerService");
        }
    }

    public static final class PointWithdraw extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final PointWithdraw INSTANCE = new PointWithdraw();

        private PointWithdraw() {
            super("PointWithdraw");
        }
    }

    public static final class AnnualIncome extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final AnnualIncome INSTANCE = new AnnualIncome();

        private AnnualIncome() {
            super("AnnualIncome");
        }
    }

    public static final class PreferredArrivals extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final PreferredArrivals INSTANCE = new PreferredArrivals();

        private PreferredArrivals() {
            super("PreferredArrivals");
        }
    }

    public static final class Guide extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final Guide INSTANCE = new Guide();

        private Guide() {
            super("Guide");
        }
    }

    public static final class Qna extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final Qna INSTANCE = new Qna();

        private Qna() {
            super("Qna");
        }
    }

    public static final class PointHistory extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final PointHistory INSTANCE = new PointHistory();

        private PointHistory() {
            super("PointHistory");
        }

    }

    public static final class DriveReport extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final DriveReport INSTANCE = new DriveReport();

        private DriveReport() {
            super("DriveReport");
        }

    }

    /**
     * Registered under its key in MenuRegistry like the rest. A route added here also needs a
     * matching key string in that map to be reachable by key.
     */
    public static final class DriveHistory extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final DriveHistory INSTANCE = new DriveHistory();

        private DriveHistory() {
            super("DriveHistory");
        }

    }

    public static final class CallCardBoostSettings extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final CallCardBoostSettings INSTANCE = new CallCardBoostSettings();

        private CallCardBoostSettings() {
            super("CallCardBoostSettings");
        }

    }

    public static final class MyInformation extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final MyInformation INSTANCE = new MyInformation();

        private MyInformation() {
            super("MyInformation");
        }

    }

    /**
     * The last of 16 route types; the count matches the number of distinct keys in MenuRegistry.
     */
    public static final class Setting extends ScreenRoute {

        public static final int $stable = 0;

        @NonNull
        public static final Setting INSTANCE = new Setting();

        private Setting() {
            super("Setting");
        }

    }

}
