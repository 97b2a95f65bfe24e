/*
 * Turns a flat run of JSON numbers into ColorStops made of positions and opaque ARGB colors,
 * taking the numbers four at a time as position, red, green and blue. When more numbers follow, it
 * folds the trailing position and opacity pairs into one merged gradient. The merged gradient
 * holds each color and opacity position once, with RGB from the color stops and alpha from the
 * opacity curve, interpolating whichever side has no point at that position. The index field is
 * shared state: readColorStops treats it as the color stop count and may overwrite it, while
 * getValue and getIndex read it as a slot number.
 */
package gradient;

import android.content.Context;
import android.graphics.Color;

import reflect.PropertyRef;

import collections.ValuesHolder;

import java.util.ArrayList;
import java.util.Arrays;

import json.JsonReader;

import shape.ValueReader;

import model.ColorStops;

import utils.FloatInterpolator;

import color.ColorInterpolator;

import delegates.ValueDelegate;

import properties.PropertyDelegate;

import internal.Intrinsics;

public final class ColorStopParser implements ValueDelegate, PropertyDelegate, ValueReader {
    /**
     * A value of -1 tells readColorStops to count the stops from the data. After a read, the field
     * holds the count that was used, and later reads reuse that count.
     */
    public int index;

    public ColorStopParser(int index) {
        this.index = index;
    }

    @Override // properties.PropertyDelegate
    public final Object getValue(PropertyRef propertyRef, Object obj) {
        ValuesHolder valuesHolder = (ValuesHolder) obj;
        Intrinsics.checkNotNullParameter("thisRef", valuesHolder);
        Intrinsics.checkNotNullParameter("property", propertyRef);
        return valuesHolder.values.get(this.index);
    }

    @Override // shape.ValueReader
    public final Object readColorStops(JsonReader jsonReader, float scale) {
        boolean isArray;
        ArrayList arrayList = new ArrayList();
        // token 1 means the values are wrapped in an array
        if (jsonReader.peek() == 1) {
            isArray = true;
        } else {
            isArray = false;
        }
        // Without an enclosing array, the numbers are read from the reader's current container
        // until it has no more.
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // a single color starting at 1.0 becomes two equal stops at 0 and 1
        if (arrayList.size() == 4 && ((Number) arrayList.get(0)).floatValue() == 1.0f) {
            // Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], and the
            // stop count is forced to 2.
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add(arrayList.get(1));
            arrayList.add(arrayList.get(2));
            arrayList.add(arrayList.get(3));
            this.index = 2;
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (this.index == -1) {
            // Example: 12 numbers with no preset count give 3 stops. A preset count must not
            // exceed the list size divided by 4, because every value up to the count times 4 is
            // read.
            this.index = arrayList.size() / 4;
        }
        int colorCount = this.index;
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int colorValueCount = colorCount * 4;
        int valueIndex = 0;
        int green = 0;
        int red = 0;
        // each color stop is four values: position, red, green, blue
        while (valueIndex < colorValueCount) {
            int stop = valueIndex / 4;
            double value = ((Number) arrayList.get(valueIndex)).floatValue();
            // Positions must rise. A value that is not above the previous one is stored as itself
            // plus 0.01, so 0.5 after 0.5 becomes 0.51.
            boolean notIncreasing = true;
            switch (valueIndex % 4) {
                case 0:
                    if (stop > 0) {
                        float previous = positions[stop - 1];
                        float current = (float) value;
                        if (previous < current) {
                            notIncreasing = false;
                        }
                        if (notIncreasing) {
                            positions[stop] = current + 0.01f;
                            break;
                        }
                        positions[stop] = (float) value;
                        break;
                    } else {
                        positions[stop] = (float) value;
                        break;
                    }
                case 1:
                    // Channels given from 0 to 1 are scaled to 0 to 255 by truncation, so 0.5
                    // gives 127. Red and green carry over until the blue value completes an opaque
                    // color.
                    red = (int) (value * 255.0d);
                    break;
                case 2:
                    green = (int) (value * 255.0d);
                    break;
                case 3:
                    colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
                    break;
            }
            valueIndex++;
        }
        ColorStops colorStops = new ColorStops(positions, colors);
        // No numbers beyond the color stops means there is no opacity data, so the plain color
        // stops are returned.
        if (arrayList.size() <= colorValueCount) {
            return colorStops;
        }
        // the values after the color stops are (position, opacity) pairs
        int opacityCount = (arrayList.size() - colorValueCount) / 2;
        float[] opacityPositions = new float[opacityCount];
        float[] opacities = new float[opacityCount];
        int opacityIndex = 0;
        for (int j = colorValueCount; j < arrayList.size(); j++) {
            // Using the parity of the absolute index works because the color part has a length
            // that is a multiple of 4. Even indexes are positions and odd indexes are opacities.
            if (j % 2 == 0) {
                opacityPositions[opacityIndex] = ((Number) arrayList.get(j)).floatValue();
            } else {
                opacities[opacityIndex] = ((Number) arrayList.get(j)).floatValue();
                opacityIndex++;
            }
        }
        float[] mergedPositions = colorStops.positions;
        if (mergedPositions.length == 0) {
            mergedPositions = opacityPositions;
        } else if (opacityCount != 0) {
            // merge both sorted position lists, keeping shared positions once
            float[] merged = new float[mergedPositions.length + opacityCount];
            int duplicates = 0;
            int colorIndex = 0;
            int opacityCursor = 0;
            for (int slot = 0; slot < merged.length; slot++) {
                // NaN marks an exhausted list, and any comparison with NaN is false, so the other
                // list's value is taken. Example: color stops at [0, 1] and opacity points at [0,
                // 0.5] fill [0, 0.5, 1, NaN], count one duplicate, and are trimmed to [0, 0.5, 1].
                float colorPosition = colorIndex < mergedPositions.length ? mergedPositions[colorIndex] : Float.NaN;
                float opacityPosition = opacityCursor < opacityCount ? opacityPositions[opacityCursor] : Float.NaN;
                if (Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
                    merged[slot] = colorPosition;
                    colorIndex++;
                } else if (Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
                    merged[slot] = opacityPosition;
                    opacityCursor++;
                } else {
                    merged[slot] = colorPosition;
                    colorIndex++;
                    opacityCursor++;
                    duplicates++;
                }
            }
            if (duplicates != 0) {
                merged = Arrays.copyOf(merged, merged.length - duplicates);
            }
            mergedPositions = merged;
        }
        int mergedCount = mergedPositions.length;
        int[] mergedColors = new int[mergedCount];
        int k = 0;
        while (k < mergedCount) {
            float position = mergedPositions[k];
            // Each search returns the index when the position is present. Otherwise it returns
            // minus the insertion point, minus one.
            int binarySearch = Arrays.binarySearch(positions, position);
            int binarySearch2 = Arrays.binarySearch(opacityPositions, position);
            // Color branch: the position is a color stop and is either absent from the opacity
            // list or is its first point. The stop keeps its RGB and takes its alpha from the
            // opacity curve.
            if (binarySearch >= 0 && binarySearch2 <= 0) {
                int stopColor = colors[binarySearch];
                int argb;
                withOpacity:
                {
                    // Past the first of two or more opacity points, the first point at or after
                    // the position is paired with the point before it. If the position lies beyond
                    // the last point, the last point's opacity is used as is. Example: points at
                    // [0, 1] and position 0.5 interpolate the two opacities with fraction 0.5.
                    if (opacityCount >= 2 && position > opacityPositions[0]) {
                        for (int j = 1; j < opacityCount; j++) {
                            float opacityPosition = opacityPositions[j];
                            if (opacityPosition < position && j != opacityCount - 1) {
                                continue;
                            }
                            float interpolate = opacities[j];
                            if (opacityPosition > position) {
                                int previous = j - 1;
                                interpolate = FloatInterpolator.interpolate(opacities[previous], interpolate, (position - opacityPositions[previous]) / (opacityPosition - opacityPositions[previous]));
                            }
                            argb = Color.argb((int) (interpolate * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                            break withOpacity;
                        }
                        // The last pass of the loop always breaks out, so this throw is not
                        // reached.
                        throw new IllegalArgumentException("Unreachable code.");
                    }
                    // With a single opacity point, or at or before the first point, the first
                    // opacity sets the alpha; for example, 0.5 gives 127.
                    argb = Color.argb((int) (opacities[0] * 255.0f), Color.red(stopColor), Color.green(stopColor), Color.blue(stopColor));
                }
                mergedColors[k] = argb;
            } else {
                if (binarySearch2 < 0) {
                    // Converts a miss into its insertion point, which is the first opacity point
                    // above the position; for example, -3 becomes 2.
                    binarySearch2 = -(binarySearch2 + 1);
                }
                float opacity = opacities[binarySearch2];
                int argb;
                withColor:
                {
                    // Opacity branch: the color is interpolated between the stops around the
                    // position, and the last stop's color is used at or beyond that stop. Example:
                    // stops at [0, 1] and position 0.25 blend colors[0] and colors[1] with
                    // fraction 0.25.
                    if (colorCount >= 2 && position != positions[0]) {
                        for (int j = 1; j < colorCount; j++) {
                            float colorPosition = positions[j];
                            if (colorPosition < position && j != colorCount - 1) {
                                continue;
                            }
                            if (j == colorCount - 1 && position >= colorPosition) {
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(colors[j]), Color.green(colors[j]), Color.blue(colors[j]));
                                break withColor;
                            }
                            int previous = j - 1;
                            int blended = ColorInterpolator.interpolate((position - positions[previous]) / (colorPosition - positions[previous]), colors[previous], colors[j]);
                            argb = Color.argb((int) (opacity * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                            break withColor;
                        }
                        throw new IllegalArgumentException("Unreachable code.");
                    }
                    // With a single stop, or exactly at the first stop, colors[0] is used with its
                    // own alpha of 255, and the opacity is not applied.
                    argb = colors[0];
                }
                mergedColors[k] = argb;
            }
            k++;
        }
        return new ColorStops(mergedPositions, mergedColors);
    }

    /**
     * Leaves index at 0.
     */
    public ColorStopParser() {
    }

    @Override // delegates.ValueDelegate
    public final int getFlags(Context context, String name, boolean flag) {
        // Returns 0 whatever the arguments.
        return 0;
    }

    @Override // delegates.ValueDelegate
    public final int getIndex(Context context, String name) {
        // Returns the current index, which readColorStops may have replaced.
        return this.index;
    }
}
