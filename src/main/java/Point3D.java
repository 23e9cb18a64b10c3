/**
 * Mutable three-component double coordinate whose public fields are set directly.
 */
class Point3D{
	public double x;
	public double y;
	public double z;
	public Point3D(double X, double Y, double Z){
		x = X;
		y = Y;
		z = Z;
	}
}
