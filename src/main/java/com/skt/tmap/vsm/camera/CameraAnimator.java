package com.skt.tmap.vsm.camera;

/**
 * Supported Camera Animation.
 */
public final class CameraAnimator {

    /**
     * Evaluator.
     */
    public interface Evaluator {

        /**
         * Evaluate to double.
         */
        double evaluate(double fractionComplete, double value, double targetValue);
    }

    /**
     * getValue returns the explicit code, not ordinal(), so codes survive reordering the
     * constants. Only seven types have an Evaluator here.
     */
    public enum CameraAnimationType {
        None(0),

        Linear(1),

        EaseOutQuart(2),

        EaseOutQuad(3),

        EaseOutQuint(4),

        EaseOutCubic(5),

        EaseInQuad(6),

        EaseInOutQuad(7),

        EaseInCubic(8),

        EaseInOutCubic(9),

        EaseInQuart(10),

        EaseInOutQuart(11),

        EaseInQuint(12),

        EaseInOutQuint(13),

        EaseInSine(14),

        EaseOutSine(15),

        EaseInOutSine(16),

        EaseInExpo(17),

        EaseOutExpo(18),

        EaseInOutExpo(19),

        EaseInCirc(20),

        EaseOutCirc(21),

        EaseInOutCirc(22);

        private final int value;

        /**
         * Constructor.
         * 
         * @param value value.
         */
        CameraAnimationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * One type per camera channel, fixed at construction. A null given to a builder setter is
     * stored as is.
     */
    private final CameraAnimationType targetAnimation;
    private final CameraAnimationType zoomAnimation;
    private final CameraAnimationType bearingAnimation;
    private final CameraAnimationType tiltAnimation;

    public CameraAnimator(CameraAnimationType target,
                          CameraAnimationType zoom,
                          CameraAnimationType bearing,
                          CameraAnimationType tilt) {

        targetAnimation = target;
        zoomAnimation = zoom;
        bearingAnimation = bearing;
        tiltAnimation = tilt;
    }

    /**
     * Matches by identity, since the anonymous evaluators do not override equals, so only the
     * shared constants below are recognized. Any other evaluator, including null, yields Linear.
     */
    private static CameraAnimationType findAnimationType(Evaluator evaluator) {
        CameraAnimationType retVal = CameraAnimationType.Linear;

        if (Linear.equals(evaluator)) {
            retVal = CameraAnimationType.Linear;
        } else if (EaseInCubic.equals(evaluator)) {
            retVal = CameraAnimationType.EaseInCubic;
        } else if (EaseOutCubic.equals(evaluator)) {
            retVal = CameraAnimationType.EaseOutCubic;
        } else if (EaseInOutCubic.equals(evaluator)) {
            retVal = CameraAnimationType.EaseInOutCubic;
        } else if (EaseInQuad.equals(evaluator)) {
            retVal = CameraAnimationType.EaseInQuad;
        } else if (EaseOutQuad.equals(evaluator)) {
            retVal = CameraAnimationType.EaseOutQuad;
        } else if (EaseInOutQuad.equals(evaluator)) {
            retVal = CameraAnimationType.EaseInOutQuad;
        }

        return retVal;
    }

    /**
     * A custom Evaluator cannot be kept. It is reduced to one of seven types, or to Linear.
     */
    public static CameraAnimationType toAnimationType(Evaluator evaluator) {
        return findAnimationType(evaluator);
    }

    /**
     * Linear interpolation.
     */
    public static final Evaluator Linear = new Evaluator() {
        // Every evaluator here returns start at fraction 0 and end at 1. Fractions outside [0,1]
        // are not clamped.
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            return start + fractionComplete * (end - start);
        }
    };

    /**
     * Cubic ease-in interpolation.
     */
    public static final Evaluator EaseInCubic = new Evaluator() {
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            return start + fractionComplete * fractionComplete * fractionComplete * (end - start);
        }
    };

    /**
     * Cubic ease-out interpolation.
     */
    public static final Evaluator EaseOutCubic = new Evaluator() {
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            // f counts down from 1, so motion is fast early: fraction 0.5 is already 1 - 0.125 =
            // 0.875 of the way.
            double f = 1 - fractionComplete;
            return  start + (1 - f * f * f) * (end - start);
        }
    };

    /**
     * Cubic ease-in-out interpolation.
     */
    public static final Evaluator EaseInOutCubic = new Evaluator() {
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            double val;
            // The halves meet at 0.5: 4*0.125 = 0.5 and 1 - 0.5*1 = 0.5. Fraction 0.25 gives
            // 0.0625, and 0.75 gives 0.9375.
            if (fractionComplete < 0.5) {
                val = 4 * fractionComplete * fractionComplete * fractionComplete;
            } else {
                val = 1 - 0.5 * Math.pow(-2 * fractionComplete + 2, 3);
            }
            return val * (end - start) + start;
        }
    };

    /**
     * Quadratic ease-in interpolation.
     */
    public static final Evaluator EaseInQuad = new Evaluator() {
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            return start + fractionComplete * fractionComplete * (end - start);
        }
    };

    /**
     * Quadratic ease-out interpolation.
     */
    public static final Evaluator EaseOutQuad = new Evaluator() {
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            // Fraction 0.5 gives 1 - 0.25 = 0.75 of the way.
            double f = 1 - fractionComplete;
            return start + (1 - f * f) * (end - start);
        }
    };

    /**
     * Quadratic ease-in-out interpolation.
     */
    public static final Evaluator EaseInOutQuad = new Evaluator() {
        @Override
        public double evaluate(double fractionComplete, double start, double end) {
            double val;
            // The halves meet at 0.5 with value 0.5. Fraction 0.25 gives 0.125, and 0.75 gives
            // 0.875.
            if (fractionComplete < 0.5) {
                val = 2 * fractionComplete * fractionComplete;
            } else {
                val = 1 - 0.5 * Math.pow(-2 * fractionComplete + 2, 2);
            }
            return val * (end - start) + start;
        }
    };

    /**
     * Get bearing animation type.
     * 
     * @return the bearing animation type.
     */
    public CameraAnimationType getBearingAnimation() {
        return bearingAnimation;
    }

    /**
     * Get bearing evaluator.
     * 
     * @return Evaluator.
     */
    @Deprecated
    public Evaluator getBearingEvaluator() {
        return findEvaluator(bearingAnimation);
    }

    /**
     * Get target animation type.
     * 
     * @return the target animation type.
     */
    public CameraAnimationType getTargetAnimation() {
        return targetAnimation;
    }

    /**
     * Get target evaluator.
     * 
     * @return Evaluator.
     */
    @Deprecated
    public Evaluator getTargetEvaluator() {
        return findEvaluator(targetAnimation);
    }

    /**
     * Get tilt animation.
     * 
     * @return the tilt animation type.
     */
    public CameraAnimationType getTiltAnimation() {
        return tiltAnimation;
    }

    /**
     * Get tilt evaluator.
     * 
     * @return Evaluator.
     */
    @Deprecated
    public Evaluator getTiltEvaluator() {
        return findEvaluator(tiltAnimation);
    }

    /**
     * Get zoom animation type.
     * 
     * @return the zoom animation type.
     */
    public CameraAnimationType getZoomAnimation() {
        return zoomAnimation;
    }

    /**
     * Get zoom evaluator.
     * 
     * @return Evaluator.
     */
    @Deprecated
    public Evaluator getZoomEvaluator() {
        return findEvaluator(zoomAnimation);
    }

    /**
     * Reverse of findAnimationType for the seven shared evaluators. None, the Quart, Quint, Sine,
     * Expo and Circ types, and null all fall back to Linear, so a deprecated evaluator getter can
     * disagree with its type getter.
     */
    private static Evaluator findEvaluator(CameraAnimationType animationType) {
        Evaluator retVal = Linear;

        if (animationType == CameraAnimationType.Linear) {
            retVal = Linear;
        } else if (animationType == CameraAnimationType.EaseInCubic) {
            retVal = EaseInCubic;
        } else if (animationType == CameraAnimationType.EaseOutCubic) {
            retVal = EaseOutCubic;
        } else if (animationType == CameraAnimationType.EaseInOutCubic) {
            retVal = EaseInOutCubic;
        } else if (animationType == CameraAnimationType.EaseInQuad) {
            retVal = EaseInQuad;
        } else if (animationType == CameraAnimationType.EaseOutQuad) {
            retVal = EaseOutQuad;
        } else if (animationType == CameraAnimationType.EaseInOutQuad) {
            retVal = EaseInOutQuad;
        }

        return retVal;
    }

    /**
     * Builder used to construct a CameraAnimator.
     */
    public static final class Builder {

        /**
         * Channels left unset animate linearly.
         */
        private CameraAnimationType targetAnimation = CameraAnimationType.Linear;
        private CameraAnimationType zoomAnimation = CameraAnimationType.Linear;
        private CameraAnimationType bearingAnimation = CameraAnimationType.Linear;
        private CameraAnimationType tiltAnimation = CameraAnimationType.Linear;

        /** 
         * Defines the bearing evaluator, {@link Evaluator} is defaulted to linear.
         * 
         * @param evaluator the custom bearing evaluator.
         * @return this builder for chaining options.
         */
        @Deprecated
        public Builder bearing(Evaluator evaluator) {
            // Deprecated setters keep only the type, so an evaluator other than the shared
            // constants is stored as Linear.
            this.bearingAnimation = toAnimationType(evaluator);
            return this;
        }

        /**
         * Creates an immutable CameraAnimator with the bearing, target, tilt and zoom animation types
         * owned by this builder.
         * 
         * @return the built CameraAnimator.
         */
        public CameraAnimator build() {
            // Types pass through unchecked, including None or null.
            return new CameraAnimator(targetAnimation, zoomAnimation, bearingAnimation, tiltAnimation);
        }

        /**
         * Defines the target evaluator, {@link Evaluator} is defaulted to linear.
         * 
         * @param evaluator the custom target evaluator.
         * @return this builder for chaining options.
         */
        @Deprecated
        public Builder target(Evaluator evaluator) {
            this.targetAnimation = toAnimationType(evaluator);
            return this;
        }

        /**
         * Defines the tilt evaluator, {@link Evaluator} is defaulted to linear.
         *
         * @param evaluator the custom tilt evaluator.
         * @return this builder for chaining options.
         */
        @Deprecated
        public Builder tilt(Evaluator evaluator) {
            this.tiltAnimation = toAnimationType(evaluator);
            return this;
        }

        /**
         * Defines the zoom evaluator, {@link Evaluator} is defaulted to linear.
         * 
         * @param evaluator the custom zoom evaluator .
         * @return this builder for chaining options.
         */
        @Deprecated
        public Builder zoom(Evaluator evaluator) {
            this.zoomAnimation = toAnimationType(evaluator);
            return this;
        }

        /**
         * Defines the bearing animation type.
         * 
         * @param animationType The bearing animation type.
         * @return this builder for chaining options.
         */
        public Builder bearing(CameraAnimationType animationType) {
            // Takes the type as given. Unlike the deprecated overload, None and the easing types
            // without an evaluator are kept.
            this.bearingAnimation = animationType;
            return this;
        }

        /**
         * Defines the target animation type.
         * 
         * @param animationType the target animation type.
         * @return this builder for chaining options.
         */
        public Builder target(CameraAnimationType animationType) {
            this.targetAnimation = animationType;
            return this;
        }

        /**
         * Defines the tilt animation type.
         * 
         * @param animationType the tilt animation type.
         * @return this builder for chaining options.
         */
        public Builder tilt(CameraAnimationType animationType) {
            this.tiltAnimation = animationType;
            return this;
        }

        /**
         * Defines the zoom animation type.
         * 
         * @param animationType the zoom animation type.
         * @return this builder for chaining options.
         */
        public Builder zoom(CameraAnimationType animationType) {
            this.zoomAnimation = animationType;
            return this;
        }
    }
}
