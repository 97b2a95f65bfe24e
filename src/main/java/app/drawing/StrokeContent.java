/*
 * Base for stroked drawing content. It turns value sources for opacity, width, dashes, dash offset
 * and blur into animations registered on the layer, and invalidates the drawable whenever any of
 * them updates. setContents splits the following path contents into PathGroups, one per trim path;
 * until it runs, draw and getBounds see no paths. draw sets up one shared paint from the current
 * values, then strokes each group either whole or trimmed along the group's combined length. draw
 * and getBounds both use the path field as scratch.
 */
package app.drawing;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import animation.AnimationListener;
import animation.BaseAnimation;
import animation.FloatAnimation;
import animation.IntegerAnimation;
import animation.ValueCallbackAnimation;

import callbacks.ValueCallback;

import graphics.ShapePaint;

import java.util.ArrayList;
import java.util.List;

import keys.KeyPath;

import layers.Address;

import render.PropertyKeys;
import render.SendCallLocationContinuation;

import utils.MiscUtils;
import utils.PaintEffect;
import utils.PathUtils;

import values.FloatValueSource;
import values.IntegerValueSource;

public abstract class StrokeContent implements AnimationListener, KeyPathContent, CallCardBooster {
    /**
     * Scratch objects reused across draw and getBounds calls; their contents only hold meaning
     * within a single call.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    public final SendCallLocationContinuation drawable;
    public final Address layer;
    public final FloatAnimation dashOffset;
    public final ArrayList dashes;
    public final IntegerAnimation opacity;
    public final FloatAnimation width;
    public final ArrayList pathGroups = new ArrayList<>();
    /**
     * Interval buffer for DashPathEffect with one slot per dash animation, refilled on every draw.
     */
    public final float[] dashArray;
    public final ShapePaint paint = new ShapePaint(1, 0);
    /**
     * Blur radius used on the previous draw; if the radius has not changed, the paint keeps its
     * current mask filter.
     */
    public float lastBlur = 0.0F;
    /**
     * Null until a COLOR_FILTER callback is added. blurContent is null unless the layer has a blur
     * effect or a BLUR_RADIUS callback is added.
     */
    public ValueCallbackAnimation colorFilterContent;
    public BaseAnimation blurContent;

    public StrokeContent(SendCallLocationContinuation drawable, Address layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, IntegerValueSource opacity, FloatValueSource width, ArrayList dashes,
            FloatValueSource dashOffset) {
        this.drawable = drawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        // Opacity is read as a percentage: draw divides it by 100.
        this.opacity = (IntegerAnimation) opacity.createAnimation();
        this.width = width.createAnimation();
        if (dashOffset == null) {
            this.dashOffset = null;
        } else {
            this.dashOffset = dashOffset.createAnimation();
        }
        // From here this.dashes holds the new animations, while the dashes parameter still holds
        // the value sources; both have the same size.
        this.dashes = new ArrayList<>(dashes.size());
        this.dashArray = new float[dashes.size()];
        int listenerIndex = 0;
        for (int i = 0; i < dashes.size(); i++) {
            this.dashes.add(((FloatValueSource) dashes.get(i)).createAnimation());
        }
        // Each animation is handed to the layer and then listened to, so its updates reach
        // onValueChanged.
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.width);
        for (int i = 0; i < this.dashes.size(); i++) {
            layer.addAnimation((BaseAnimation) this.dashes.get(i));
        }
        FloatAnimation offsetAnimation = this.dashOffset;
        if (offsetAnimation != null) {
            layer.addAnimation(offsetAnimation);
        }
        this.opacity.addUpdateListener(this);
        this.width.addUpdateListener(this);
        for (; listenerIndex < dashes.size(); listenerIndex++) {
            ((BaseAnimation) this.dashes.get(listenerIndex)).addUpdateListener(this);
        }
        BaseAnimation offsetListener = this.dashOffset;
        if (offsetListener != null) {
            offsetListener.addUpdateListener(this);
        }
        // The blur animation is built from the layer's blur-effect radius, and only when the layer
        // has a blur effect.
        if (layer.getBlurEffect() != null) {
            (blurContent = ((FloatValueSource) layer.getBlurEffect().radius).createAnimation()).addUpdateListener(this);
            layer.addAnimation(blurContent);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha, PaintEffect effect) {
        // Maps the origin and a second, distant point through the matrix to detect a transform
        // that flattens one axis.
        float[] points = (float[]) PathUtils.POINTS.get();
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[2] = 37394.73F;
        points[3] = 39575.234F;
        matrix.mapPoints(points);
        // Nothing is drawn when the matrix collapses an axis.
        if (points[0] != points[2] && points[1] != points[3]) {
            // Opacity percent times parent alpha; e.g. parentAlpha 200 at opacity 50 gives 100
            // before MiscUtils.clampAlpha.
            float opacityFraction = ((Integer) opacity.getValue()).intValue() / 100.0F;
            int alpha = MiscUtils.clampAlpha((int) (parentAlpha * opacityFraction));
            ShapePaint strokePaint = paint;
            strokePaint.setAlpha(alpha);
            strokePaint.setStrokeWidth(width.getFloatValue());
            // A zero or negative width draws nothing, and the canvas is not saved in that case.
            if (!(strokePaint.getStrokeWidth() <= 0.0F)) {
                ArrayList dashAnimations = this.dashes;
                if (!dashAnimations.isEmpty()) {
                    int index = 0;
                    float[] intervals;
                    while (true) {
                        int size = dashAnimations.size();
                        intervals = this.dashArray;
                        if (index >= size) {
                            break;
                        }
                        float floatValue = (Float) ((BaseAnimation) dashAnimations.get(index)).getValue();
                        // Dashes below 1 and gaps below 0.1 are raised to those minimums; e.g.
                        // values 0.5 and 0 become 1.0 and 0.1.
                        intervals[index] = floatValue;
                        // Even entries are dashes, odd entries are gaps.
                        if (index % 2 == 0) {
                            if (floatValue < 1.0F) {
                                intervals[index] = 1.0F;
                            }
                        } else if (floatValue < 0.1F) {
                            intervals[index] = 0.1F;
                        }
                        index++;
                    }
                    BaseAnimation offsetAnimation = this.dashOffset;
                    // Phase is zero when there is no dash offset animation.
                    float phase = offsetAnimation == null ? 0.0F : ((Float) offsetAnimation.getValue()).floatValue();
                    strokePaint.setPathEffect(new DashPathEffect(intervals, phase));
                }
                ValueCallbackAnimation colorFilter = this.colorFilterContent;
                if (colorFilter != null) {
                    strokePaint.setColorFilter((ColorFilter) colorFilter.getValue());
                }
                BaseAnimation blur = this.blurContent;
                if (blur != null) {
                    float blurRadius = (Float) blur.getValue();
                    // A zero radius clears the mask filter. A changed nonzero radius reuses the
                    // layer's cached filter when its radius matches; otherwise a filter with half
                    // the radius is built and cached on the layer.
                    if (blurRadius == 0.0F) {
                        strokePaint.setMaskFilter(null);
                    } else if (blurRadius != lastBlur) {
                        Address ownerLayer = layer;
                        BlurMaskFilter filter;
                        if (ownerLayer.blurFilterRadius == blurRadius) {
                            filter = ownerLayer.blurFilter;
                        } else {
                            filter = ownerLayer.blurFilter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                            ownerLayer.blurFilterRadius = blurRadius;
                        }
                        strokePaint.setMaskFilter(filter);
                    }
                    // Recorded even when zero, so a later nonzero radius counts as a change.
                    lastBlur = blurRadius;
                }
                if (effect != null) {
                    // The effect gets this content's own opacity scaled to 0–255, not the
                    // parent-combined alpha; e.g. opacity 50 gives 127.
                    effect.apply((int) (opacityFraction * 255.0F), strokePaint);
                }
                // With the matrix on the canvas, paths are stroked in local coordinates and the
                // stroke width scales with the matrix. restore undoes this before the return.
                canvas.save();
                canvas.concat(matrix);
                int groupIndex = 0;
                while (true) {
                    ArrayList groups = this.pathGroups;
                    if (groupIndex >= groups.size()) {
                        break;
                    }
                    PathGroup pathGroup = (PathGroup) groups.get(groupIndex);
                    TrimPath trimPath = pathGroup.trimPath;
                    ArrayList pathNodes = pathGroup.pathNodes;
                    Path groupPath = path;
                    if (trimPath != null) {
                        groupPath.reset();
                        // Iterating from the end restores the order the nodes had in
                        // contentsAfter, because setContents filled pathNodes backwards.
                        for (int nodeIndex = pathNodes.size() - 1; nodeIndex >= 0; nodeIndex--) {
                            groupPath.addPath(((PathContent) pathNodes.get(nodeIndex)).getPath());
                        }
                        float start = (Float) trimPath.start.getValue() / 100.0F;
                        float end = (Float) trimPath.end.getValue() / 100.0F;
                        float offset = (Float) trimPath.offset.getValue() / 360.0F;
                        // A trim that covers nearly everything (start below 1 percent, end above
                        // 99 percent) skips measuring and strokes the whole group.
                        if (start < 0.01F && end > 0.99F) {
                            canvas.drawPath(groupPath, strokePaint);
                        } else {
                            PathMeasure measure = pathMeasure;
                            measure.setPath(groupPath, false);
                            // The total sums every contour: getLength measures the current contour
                            // and nextContour moves to the next one.
                            float totalLength = measure.getLength();
                            while (measure.nextContour()) {
                                totalLength += measure.getLength();
                            }
                            // Positions are lengths along the whole group, and endLength is capped
                            // one unit short of a full lap past startLength. E.g. total 200, start
                            // 25, end 75 and offset 180 degrees give startLength 150 and endLength
                            // 250.
                            float offsetLength = offset * totalLength;
                            float startLength = start * totalLength + offsetLength;
                            float endLength = Math.min(end * totalLength + offsetLength, startLength + totalLength - 1.0F);
                            int nodeIndex = pathNodes.size() - 1;
                            float currentLength = 0.0F;
                            for (; nodeIndex >= 0; nodeIndex--) {
                                Path nodePath = ((PathContent) pathNodes.get(nodeIndex)).getPath();
                                Path trimmed = this.tempPath;
                                // Each node is trimmed as a copy in tempPath, so the node's own
                                // Path is left as it was.
                                trimmed.set(nodePath);
                                measure.setPath(trimmed, false);
                                float nodeLength = measure.getLength();
                                float wrappedEnd;
                                // The trimmed range may wrap past the end of the whole path.
                                if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < currentLength + nodeLength
                                        && currentLength < wrappedEnd) {
                                    // In the example, with two nodes of length 100, wrappedEnd is
                                    // 50, so the first node is drawn from 0 to 0.5 here.
                                    PathUtils.applyTrimPath(trimmed, startLength > totalLength ? (startLength - totalLength) / nodeLength : 0.0F,
                                            Math.min(wrappedEnd / nodeLength, 1.0F), 0.0F);
                                    canvas.drawPath(trimmed, strokePaint);
                                } else {
                                    // Nodes entirely outside [startLength, endLength] are skipped.
                                    // In the example the second node (100 to 200) is trimmed below
                                    // from 0.5 to 1.0.
                                    float nodeEnd = currentLength + nodeLength;
                                    if (!(nodeEnd < startLength) && !(currentLength > endLength)) {
                                        // A node lying wholly inside the range is drawn untrimmed.
                                        if (nodeEnd <= endLength && startLength < currentLength) {
                                            canvas.drawPath(trimmed, strokePaint);
                                        } else {
                                            PathUtils.applyTrimPath(trimmed, startLength < currentLength ? 0.0F : (startLength - currentLength) / nodeLength,
                                                    endLength > nodeEnd ? 1.0F : (endLength - currentLength) / nodeLength, 0.0F);
                                            canvas.drawPath(trimmed, strokePaint);
                                        }
                                    }
                                }
                                currentLength += nodeLength;
                            }
                        }
                    } else {
                        // Without a trim path, the group's nodes are combined and stroked as one
                        // path.
                        groupPath.reset();
                        for (int nodeIndex = pathNodes.size() - 1; nodeIndex >= 0; nodeIndex--) {
                            groupPath.addPath(((PathContent) pathNodes.get(nodeIndex)).getPath());
                        }
                        canvas.drawPath(groupPath, strokePaint);
                    }
                    groupIndex++;
                }
                canvas.restore();
                return;
            }
        }
    }

    @Override
    public final void onValueChanged() {
        // Runs when any animation or trim path this content listens to updates, so the next draw
        // reads the new values.
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // contentsBefore must be an ArrayList, or this cast throws.
        ArrayList before = (ArrayList) contentsBefore;
        int index = before.size() - 1;
        PathGroup currentGroup = null;
        TrimPath trimPathBefore = null;
        // The scan runs down to index 0, so the type-2 trim path that is kept is the one with the
        // lowest index.
        for (; index >= 0; index--) {
            Content content = (Content) before.get(index);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                if (trimPath.type == 2) {
                    trimPathBefore = trimPath;
                }
            }
        }
        if (trimPathBefore != null) {
            trimPathBefore.addListener(this);
        }
        // Scans contentsAfter from the end. Each type-2 trim path closes the open group and opens
        // its own, and each PathContent joins the open group, starting one with trimPathBefore if
        // none is open. E.g. [P0, T1, P2] gives groups {trimPathBefore: P2} then {T1: P0}.
        int afterIndex = contentsAfter.size() - 1;
        ArrayList groups;
        while (true) {
            groups = this.pathGroups;
            if (afterIndex < 0) {
                break;
            }
            Content content = (Content) contentsAfter.get(afterIndex);
            TrimPath trimPath;
            // Trim paths of other types and all other contents are ignored.
            if (content instanceof TrimPath && (trimPath = (TrimPath) content).type == 2) {
                if (currentGroup != null) {
                    groups.add(currentGroup);
                }
                currentGroup = new PathGroup(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathContent) {
                if (currentGroup == null) {
                    currentGroup = new PathGroup(trimPathBefore);
                }
                currentGroup.pathNodes.add((PathContent) content);
            }
            afterIndex--;
        }
        // Pushes the last open group. pathGroups is never cleared, so each call appends to it.
        if (currentGroup != null) {
            groups.add(currentGroup);
        }
    }

    @Override
    public void addValueCallback(Object property, ValueCallback callback) {
        PointF point = PropertyKeys.DEFAULT_POINT;
        // Property 4 is the opacity key.
        if (property == Integer.valueOf(4)) {
            opacity.setValueCallback(callback);
            return;
        }
        // Keys are compared by reference, so only the exact PropertyKeys instances match. The
        // boxed 4 above matches because Integer.valueOf returns cached instances for small values.
        if (property == PropertyKeys.STROKE_WIDTH) {
            width.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilterKey = PropertyKeys.COLOR_FILTER;
        Address ownerLayer = layer;
        if (property == colorFilterKey) {
            // Any earlier color-filter animation is removed from the layer before the new one is
            // added, so only one stays registered.
            ValueCallbackAnimation previous = this.colorFilterContent;
            if (previous != null) {
                ownerLayer.removeAnimation(previous);
            }
            (this.colorFilterContent = new ValueCallbackAnimation(null, callback)).addUpdateListener(this);
            ownerLayer.addAnimation(this.colorFilterContent);
            return;
        }
        if (property == PropertyKeys.BLUR_RADIUS) {
            BaseAnimation blur = this.blurContent;
            // An existing blur animation just takes the new callback. Otherwise a callback-only
            // animation is created, listened to and added to the layer. Unrecognised properties
            // fall through and are ignored.
            if (blur != null) {
                blur.setValueCallback(callback);
                return;
            }
            (this.blurContent = new ValueCallbackAnimation(null, callback)).addUpdateListener(this);
            ownerLayer.addAnimation(this.blurContent);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        // Combines every node of every group into the shared path, transformed by matrix. Trim
        // paths are not applied, so the bounds cover the untrimmed paths.
        Path combined = path;
        combined.reset();
        int groupIndex = 0;
        while (true) {
            ArrayList groups = this.pathGroups;
            if (groupIndex >= groups.size()) {
                break;
            }
            PathGroup pathGroup = (PathGroup) groups.get(groupIndex);
            for (int nodeIndex = 0; nodeIndex < pathGroup.pathNodes.size(); nodeIndex++) {
                combined.addPath(((PathContent) pathGroup.pathNodes.get(nodeIndex)).getPath(), matrix);
            }
            groupIndex++;
        }
        RectF rect = this.bounds;
        combined.computeBounds(rect, false);
        float strokeWidth = width.getFloatValue();
        float left = rect.left;
        float halfWidth = strokeWidth / 2.0F;
        // Grows the box by half the stroke width on each side, then by one more unit below. E.g.
        // left 10 and right 20 with width 4 become 8 and 22, then 7 and 23.
        rect.set(left - halfWidth, rect.top - halfWidth, rect.right + halfWidth, rect.bottom + halfWidth);
        outBounds.set(rect);
        outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Delegates to MiscUtils, passing this as the content being matched.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
