package datastructures.common;

/**
 * Clase que guarda un double x, y.
 */
class Point {
    /**
     * A plain pair whose fields Experiment reads directly when writing data files.
     */
    double x;
    double y;

    /**
     * Constructor de Point.
     * 
     * @param cx
     *            valor de X
     * @param cy
     *            valor de Y
     */
    Point(double cx, double cy) {
	this.x = cx;
	this.y = cy;
    }

}
