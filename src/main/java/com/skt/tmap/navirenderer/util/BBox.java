/*
 * Axis-aligned rectangle held in four public doubles; extend and union keep left and top as the
 * smallest x and y and right and bottom as the largest. Each method changes the box in place,
 * except midPoint, which returns the centre as a new Vector2.
 */
package com.skt.tmap.navirenderer.util;

public class BBox {
    public double left;
    public double top;
    public double right;
    public double bottom;

    public BBox() {

    }

    public BBox(double x, double y) {
        this.left = this.right = x;
        this.top = this.bottom = y;
    }

    public BBox(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public BBox(BBox box) {
        this.left = box.left;
        this.top = box.top;
        this.right = box.right;
        this.bottom = box.bottom;
    }

    /**
     * Only a side the point lies beyond is moved, e.g. box (0,0,10,10) extended by (12,-3) becomes
     * (0,-3,12,10).
     */
    public void extend(double x, double y) {
        if (this.left > x)
            this.left = x;
        if (this.top > y)
            this.top = y;

        if (this.right < x)
            this.right = x;
        if (this.bottom < y)
            this.bottom = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BBox bbox = (BBox) o;
        if (this.left == bbox.left &&
                this.top == bbox.top &&
                this.right == bbox.right &&
                this.bottom == bbox.bottom) {
            return true;
        }

        return false;
    }
    
    /**
     * Positive values pull every side inward, e.g. (0,0,10,10) inset by (2,1) gives (2,1,8,9); an
     * amount over half the size makes left pass right.
     */
    public void inset(double dx, double dy) {
        this.left += dx;
        this.top += dy;
        this.right -= dx;
        this.bottom -= dy;
    }

    /**
     * Moves sides outward by a fraction of the current size: width 10 with dxRatio 0.1 gives dx 1,
     * so left drops by 1 and right rises by 1 for a width of 12; a negative ratio shrinks the box.
     */
    public void insetRatio(double dxRatio, double dyRatio) {
        double dx = (this.right - this.left) * dxRatio;
        double dy = (this.bottom - this.top) * dyRatio;

        this.left -= dx;
        this.top -= dy;
        this.right += dx;
        this.bottom += dy;
    }

    public Vector2 midPoint() {
        return new Vector2((right + left) / 2.0,
                (bottom + top) / 2.0);
    }

    public void set(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String toString() {
        return "BBox(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    public void union(BBox bbox) {
        if (this.left > bbox.left)
            this.left = bbox.left;
        if (this.top > bbox.top)
            this.top = bbox.top;
        if (this.right < bbox.right)
            this.right = bbox.right;
        if (this.bottom < bbox.bottom)
            this.bottom = bbox.bottom;
    }
}
