/*
 * Mutable 2D double vector: scale, plus and minus change this instance and return it for chaining,
 * while distanceTo, dot and length only read.
 */
package com.skt.tmap.navirenderer.util;

public class Vector2 {
    public double x;
    public double y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 vec) {
        this.x = vec.x;
        this.y = vec.y;
    }

    /**
     * Euclidean distance, e.g. (0,0) to (3,4) gives sqrt(9+16) = 5.
     */
    public double distanceTo(Vector2 vec) {
        double dx = this.x - vec.x;
        double dy = this.y - vec.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public double dot(Vector2 vec) {
        return (this.x * vec.x) + (this.y * vec.y);
    }

    public double length() {
        return Math.sqrt(this.x * this.x + this.y * this.y);
    }

    /**
     * Returns this rather than a copy, so callers that need the original must copy it first with
     * the copy constructor.
     */
    public Vector2 scale(double scale) {
        this.x *= scale;
        this.y *= scale;
        return this;
    }

    // 자기 자신을 변경한다.
    public Vector2 plus(Vector2 vec) {
        this.x += vec.x;
        this.y += vec.y;
        return this;
    }

    // 자기 자신을 변경한다.
    public Vector2 minus(Vector2 vec) {
        this.x -= vec.x;
        this.y -= vec.y;
        return this;
    }

    public String toString() {
        return "Vector2 [x=" + x + ", y=" + y + "]";
    }

    /**
     * Double.compare makes NaN equal NaN and tells 0.0 from -0.0, unlike ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Vector2 vector2 = (Vector2) o;

        if (Double.compare(vector2.x, x) != 0) return false;
        return Double.compare(vector2.y, y) == 0;
    }

}
