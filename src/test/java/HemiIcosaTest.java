/*
 * Checks HemiIcosa against half a regular icosahedron with color 7 and offset (1, 2, 3). It covers
 * the filled id and color arrays, the mirrored vertices, offset points and lengths, the 2D
 * projection, and which half is visible for each index and convex flag. It also checks that
 * update2d re-projects like a fresh cell while keeping visibility and the 3D offsets.
 */
import static org.junit.Assert.*;

import java.awt.Point;
import org.junit.Test;

public class HemiIcosaTest{
	// regular icosahedron of edge 2 with face 0-1-2 toward +z; vertices 6..11 are the antipodes
	static final Point3D[] V = {
		new Point3D(0, 1.1547005383792517, 1.5115226281523415),
		new Point3D(-1, -0.5773502691896258, 1.5115226281523415),
		new Point3D(1, -0.5773502691896258, 1.5115226281523415),
		new Point3D(0, -1.8683447179254316, 0.35682208977308993),
		new Point3D(-1.618033988749895, 0.9341723589627158, 0.35682208977308993),
		new Point3D(1.618033988749895, 0.9341723589627158, 0.35682208977308993)};

	static HemiIcosa cell(boolean convex, int index, double size, Point center){
		return new HemiIcosa(convex, index, 7, size, center, V, new Point3D(1, 2, 3));
	}

	static void assertPoint3D(double x, double y, double z, Point3D p){
		assertEquals(x, p.x, 1e-9);
		assertEquals(y, p.y, 1e-9);
		assertEquals(z, p.z, 1e-9);
	}

	/**
	 * Only the inclusive range from..to may be true.
	 */
	static void assertVisible(boolean[] visible, int from, int to){
		for(int i = 0; i < visible.length; i++){
			assertEquals("index " + i, i >= from && i <= to, visible[i]);
		}
	}

	@Test
	public void buildingACell(){
		HemiIcosa h = cell(false, 0, 100, new Point(200, 200));
		// Only the first 15 edges, 10 faces and 6 vertices are checked here, while the visibility
		// arrays below run to 30, 20 and 12.
		for(int i = 0; i < 15; i++){
			assertEquals(7, h.edgeColor[i]);
			assertEquals(7, h.edgeBufferColor[i]);
			assertEquals(i, h.eid[i]);
		}
		for(int i = 0; i < 10; i++){
			assertEquals(7, h.faceColor[i]);
			assertEquals(7, h.faceBufferColor[i]);
			assertEquals(i, h.fid[i]);
		}
		for(int i = 0; i < 6; i++){
			assertEquals(7, h.vertexColor[i]);
			assertEquals(7, h.vertexBufferColor[i]);
			assertEquals(-i, h.vid[i]);
			// Each vertex 6 + i is V[i] reflected through the origin.
			assertPoint3D(-V[i].x, -V[i].y, -V[i].z, h.vertex3d[6 + i]);
		}

		// Vertex 0 plus the offset (1, 2, 3); the length below is sqrt(1 + 9.952 + 20.354) ≈
		// 5.595.
		assertPoint3D(1, 3.1547005383792517, 4.5115226281523415, h.vertex3doffset[0]);
		assertEquals(5.595173983995578, h.vertexoffsetlength[0], 1e-9);
		// edge 13 joins vertices 4 and 11, face 17 spans 5, 7 and 9
		assertPoint3D(-0.6180339887498949, 2, 3, h.edge3doffset[13]);
		// The midpoint of vertices 4 and 11 is (-1.618, 0, 0); with the offset its length is
		// sqrt(0.382 + 4 + 9) ≈ 3.658.
		assertEquals(3.6581369590612796, h.edgeoffsetlength[13], 1e-9);
		// The centroid of vertices 5, 7 and 9, (0.873, 1.127, -0.504), plus the offset.
		assertPoint3D(1.872677996249965, 3.1266224486925913, 2.4961591239492193, h.face3doffset[17]);
		assertEquals(4.417408876975525, h.faceoffsetlength[17], 1e-9);

		// x*size*10/(10+z)+center, y negated, each truncated to int
		assertEquals(new Point(200, 99), h.vertex2d[0]);
		// Truncation comes after adding the center: -1*100*10/11.5115 ≈ -86.87, plus 200 gives
		// 113.13, so 113.
		assertEquals(new Point(113, 250), h.vertex2d[1]);
		assertEquals(new Point(200, 6), h.vertex2d[9]);
		assertEquals(new Point(156, 174), h.edge2d[0]);
		assertEquals(new Point(200, 52), h.edge2d[9]);
		assertEquals(new Point(280, 152), h.face2d[1]);

		// the near half is visible; vertices 9-11 lie above z = -1 and the rim edges 27-29 stay visible
		for(int i = 0; i < 12; i++){
			// Vertices 6-8 mirror the front face and sit at z ≈ -1.51.
			assertEquals("vertex " + i, i < 6 || i > 8, h.vvisible[i]);
		}
		for(int i = 0; i < 30; i++){
			assertEquals("edge " + i, i < 15 || i > 26, h.evisible[i]);
		}
		assertVisible(h.fvisible, 0, 9);
	}

	@Test
	public void indexAndConvexCellsChooseTheSign(){
		// another index divides by 10-z and shows the far half
		HemiIcosa other = cell(false, 1, 100, new Point(200, 200));
		// 1.1547*1000/(10 - 1.5115) ≈ 136.03, and 200 - 136.03 truncates to 63.
		assertEquals(new Point(200, 63), other.vertex2d[0]);
		assertEquals(new Point(82, 268), other.vertex2d[1]);
		assertVisible(other.vvisible, 3, 11);
		assertVisible(other.evisible, 12, 29);
		assertVisible(other.fvisible, 10, 19);

		// convexCells flips it back to the sign of index 0
		HemiIcosa convex = cell(true, 1, 100, new Point(200, 200));
		HemiIcosa first = cell(false, 0, 100, new Point(200, 200));
		assertArrayEquals(first.vertex2d, convex.vertex2d);
		assertArrayEquals(first.vvisible, convex.vvisible);
		assertArrayEquals(first.evisible, convex.evisible);
		assertArrayEquals(first.fvisible, convex.fvisible);

		// edges with both ends outside x*x+y*y = 3.1 stay visible whatever their z
		Point3D[] big = new Point3D[6];
		for(int i = 0; i < 6; i++){
			big[i] = new Point3D(3 * V[i].x, 3 * V[i].y, 3 * V[i].z);
		}
		HemiIcosa rim = new HemiIcosa(false, 0, 7, 100, new Point(200, 200), big, new Point3D(0, 0, 0));
		assertVisible(rim.evisible, 0, 29);
	}

	@Test
	public void update2dReprojects(){
		// Each pair is {convex, index 1}, covering both projection signs.
		boolean[][] cases = {{false, false}, {false, true}, {true, true}};
		for(boolean[] c : cases){
			int index = c[1] ? 1 : 0;
			HemiIcosa h = cell(c[0], index, 100, new Point(200, 200));
			HemiIcosa fresh = cell(c[0], index, 50, new Point(60, 80));
			// Copied before the update so that an in-place change to evisible would show.
			boolean[] evisible = h.evisible.clone();
			h.update2d(50, new Point(60, 80));

			assertArrayEquals(fresh.vertex2d, h.vertex2d);
			assertArrayEquals(fresh.edge2d, h.edge2d);
			assertArrayEquals(fresh.face2d, h.face2d);
			assertArrayEquals(evisible, h.evisible);
			assertPoint3D(1, 3.1547005383792517, 4.5115226281523415, h.vertex3doffset[0]);
		}
	}
}
