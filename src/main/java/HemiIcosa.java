/*
 * Builds a projected icosahedron from six input vertices and their negations, and keeps
 * per-element colour, highlight and id state for six vertices, fifteen edges and ten faces. The
 * constructor offsets all twelve vertices by a 3D position and projects them to screen points with
 * a perspective divide. It then derives the thirty edge midpoints and twenty face centroids from
 * the etov and ftov tables, and sets visibility flags from the z coordinates. update2d later
 * re-projects only the 2D points for a new size and centre, reusing the stored 3D data.
 */
import java.awt.Point;

class HemiIcosa{
	public int index;

	/**
	 * These counts size the colour, highlight, id and turnedby arrays, while the geometry arrays
	 * hold twice as many elements (12, 30, 20), so geometry index i and i+count share one colour
	 * slot only if a caller maps them that way.
	 */
	final int nVertices = 6;
	final int nEdges  = 15;
	final int nFaces  = 10;

	public int[] vertexColor;
	public int[] edgeColor;
	public int[] faceColor;

	public int coreColor;

	public int[] vertexBufferColor;
	public int[] edgeBufferColor;
	public int[] faceBufferColor;

	public int coreBufferColor;

	public boolean[] vertexhighlighted;
	public boolean[] edgehighlighted;
	public boolean[] facehighlighted;

	/**
	 * vid holds the negated vertex index (vid[2] is -2, vid[0] is 0), whereas eid and fid hold the
	 * plain index.
	 */
	public int[] vid;
	public int[] eid;
	public int[] fid;

	public double sizeOfIcosa;


	
	public Point vertex2d[];
	public boolean convexCells;
	public boolean vvisible[];
	public boolean evisible[];
	public boolean fvisible[];

	/**
	 * The second dimension is fixed at 11 slots per element; the constructor only allocates these
	 * arrays, leaving every entry false.
	 */
	public boolean vturnedby[][];
	public boolean eturnedby[][];
	public boolean fturnedby[][];

	/**
	 * vvisibleth is compared with one vertex z, evisibleth with the sum of two endpoint z values,
	 * and fvisibleth with the sum of three corner z values.
	 */
	final double vvisibleth = -1;
	final double evisibleth = -0.5;
	final double fvisibleth = -0.01;
	/**
	 * Used as the eye distance in the projection; a vertex whose z makes the divisor zdistance ± z
	 * equal zero would divide by zero.
	 */
	final double zdistance = 10.0;

  public Point face2d[];
	public Point edge2d[];

	public Point3D vertex3d[];
	public Point3D vertex3doffset[];

	public Point3D edge3doffset[];
	public Point3D face3doffset[];

	public double vertexoffsetlength[];
	public double edgeoffsetlength[];
	public double faceoffsetlength[];

	public Point3D position3d;

	public Point center2d;

	/**
	 * Each etov row lists two and each ftov row three indices into the twelve-entry vertex arrays,
	 * giving thirty edges and twenty faces.
	 */
	public int etov[][];
	public int ftov[][];


	/**
	 * V3D must hold at least six points; only the first six are read. CENTER2D and POSITION3D are
	 * copied into new objects, so later changes to the arguments do not affect this instance.
	 */
	public HemiIcosa(boolean CONVEXCELLS,int INDEX,int INITCOLOR,double SIZE,Point CENTER2D,Point3D V3D[],Point3D POSITION3D){
		// initialization
		etov = new int[][]{ {0,1}, {1,2}, {0,2}, {0,4}, {1,4}, {1,3}, {2,3}, {2,5}, {0,5}, {0,9}, {1,11}, {2,10}, {3,11}, {4,11}, {4,9}, {6,7}, {7,8}, {6,8}, {6,10}, {7,10}, {7,9}, {8,9}, {8,11}, {6,11}, {3,6}, {5,7}, {4,8}, {5,9}, {5,10}, {3,10}};

		ftov = new int[][]{ {0,1,2}, {0,2,5}, {0,1,4}, {1,2,3}, {0,5,9}, {0,4,9}, {1,4,11}, {1,3,11},	{2,3,10}, {2,5,10}, {6,7,8}, {6,8,11}, {6,7,10}, {7,8,9}, {3,6,11},	{3,6,10}, {5,7,10}, {5,7,9}, {4,8,9},  {4,8,11}};


		convexCells = CONVEXCELLS;
		index = INDEX;

		coreColor = index;
		coreBufferColor = index;

		sizeOfIcosa = SIZE;

		vertexColor = new int[nVertices];
		faceColor = new int[nFaces];
		edgeColor = new int[nEdges];

		vertexBufferColor = new int[nVertices];
		faceBufferColor = new int[nFaces];
		edgeBufferColor = new int[nEdges];

		vertex3d = new Point3D[12];
		vertex3doffset = new Point3D[12];

		edge3doffset = new Point3D[30];
		face3doffset = new Point3D[20];

		vertexoffsetlength = new double[12];
		edgeoffsetlength = new double [30];
		faceoffsetlength = new double[20];

		vertex2d = new Point[12];
		face2d =new Point[20];
		edge2d = new Point[30];

		center2d = new Point(CENTER2D.x,CENTER2D.y);
		position3d = new Point3D(POSITION3D.x,POSITION3D.y,POSITION3D.z);

		vvisible = new boolean[12];
		evisible = new boolean[30];
		fvisible = new boolean[20];

		// turnedby
		vturnedby = new boolean[nVertices][11];
		eturnedby = new boolean[nEdges][11];
		fturnedby = new boolean[nFaces][11];

		vertexhighlighted = new boolean[nVertices];
		edgehighlighted = new boolean[nEdges];
		facehighlighted = new boolean[nFaces];

		vid = new int[nVertices];
		eid = new int[nEdges];
		fid  = new int[nFaces];


		for(int i=0;i < nEdges;i++){
			edgeColor[i] = INITCOLOR;
			edgeBufferColor[i] = INITCOLOR;
			edgehighlighted[i] = false;
			eid[i] = i;

		}

		for(int i=0;i < nFaces;i++){
			faceColor[i] =  INITCOLOR;
			faceBufferColor[i] =  INITCOLOR;
			facehighlighted[i] = false;
			fid[i] = i;

		}


		for(int i=0;i < nVertices;i++){
			vertexColor[i] = INITCOLOR;
			vertexBufferColor[i] =  INITCOLOR;
			vertexhighlighted[i] = false;
			vid[i] = -i;

			// the second half of the vertices are the antipodes of the first half
			vertex3d[i] = new Point3D(V3D[i].x,V3D[i].y,V3D[i].z);
			// Vertex i+6 is always the point reflection of vertex i through the origin.
			vertex3d[nVertices+i]= new Point3D(-vertex3d[i].x,-vertex3d[i].y,-vertex3d[i].z);

		}

		for(int i=0;i < nVertices*2;i++){
			vertex3doffset[i] = new Point3D(vertex3d[i].x+position3d.x,vertex3d[i].y+position3d.y,vertex3d[i].z+position3d.z);
			// vertexoffsetlength is the distance of the shifted vertex from the origin, not from
			// position3d.
			vertexoffsetlength[i] = Math.sqrt(vertex3doffset[i].x*vertex3doffset[i].x+vertex3doffset[i].y*vertex3doffset[i].y+vertex3doffset[i].z*vertex3doffset[i].z);

			// Projection example: index 0, not convex, size 100, centre (200,200), vertex (1,2,1)
			// gives divisor 10+1=11, x=(int)(1000/11+200)=290, y=(int)(-2000/11+200)=18; y is
			// negated so larger 3D y moves up the screen.
			double inversion = 1.0;
			if(convexCells){inversion = -1.0;}
			if(INDEX == 0){vertex2d[i] = new Point((int)(vertex3d[i].x*sizeOfIcosa*zdistance/(zdistance+inversion*vertex3d[i].z)+center2d.x),(int)(-vertex3d[i].y*sizeOfIcosa*zdistance/(zdistance+inversion*vertex3d[i].z)+center2d.y));}
			else{vertex2d[i] = new Point((int)(vertex3d[i].x*sizeOfIcosa*zdistance/(zdistance-inversion*vertex3d[i].z)+center2d.x),(int)(-vertex3d[i].y*sizeOfIcosa*zdistance/(zdistance-inversion*vertex3d[i].z)+center2d.y));}
			// For index 0 or convex cells a vertex with z < -1 is hidden; otherwise the test is
			// mirrored, hiding z > 1.
			if(INDEX == 0 || convexCells){if(vertex3d[i].z < vvisibleth){vvisible[i] = false;}	else{vvisible[i] = true;}}
			else{if(vertex3d[i].z > -vvisibleth){vvisible[i] = false;}	else{vvisible[i] = true;}}

		}

		for(int i=0;i < nEdges*2;i++){
			double newx3d = (vertex3doffset[etov[i][0]].x+vertex3doffset[etov[i][1]].x)/2;
			double newy3d = (vertex3doffset[etov[i][0]].y+vertex3doffset[etov[i][1]].y)/2;
			double newz3d = (vertex3doffset[etov[i][0]].z+vertex3doffset[etov[i][1]].z)/2;

			// Integer division truncates toward zero, so odd sums of screen coordinates lose half
			// a pixel.
			int newx = (vertex2d[etov[i][0]].x+vertex2d[etov[i][1]].x)/2;
			int newy = (vertex2d[etov[i][0]].y+vertex2d[etov[i][1]].y)/2;

			edge3doffset[i] = new Point3D(newx3d,newy3d,newz3d);
			edgeoffsetlength[i] = Math.sqrt(newx3d*newx3d+newy3d*newy3d+newz3d*newz3d);

			// This is the sum, not the mean, of the endpoint z values: endpoints at z=-0.3 each
			// give -0.6, which is below -0.5, so the edge is hidden for index 0.
			double newz = (vertex3d[etov[i][0]].z+vertex3d[etov[i][1]].z);
			if(INDEX == 0 || convexCells){if(newz < evisibleth){evisible[i] = false;}else{evisible[i] = true;} }
			else{if(newz > -evisibleth){evisible[i] = false;}else{evisible[i] = true;} }
			// edges on the outer rim are always visible
			if(vertex3d[etov[i][0]].x*vertex3d[etov[i][0]].x+vertex3d[etov[i][0]].y*vertex3d[etov[i][0]].y > 3.1 && vertex3d[etov[i][1]].x*vertex3d[etov[i][1]].x+vertex3d[etov[i][1]].y*vertex3d[etov[i][1]].y > 3.1){evisible[i] = true;}

			edge2d[i] = new Point(newx,newy);
		}


		for(int i=0;i < nFaces*2;i++){

			double newx3d = (vertex3doffset[ftov[i][0]].x+vertex3doffset[ftov[i][1]].x+vertex3doffset[ftov[i][2]].x)/3;
			double newy3d = (vertex3doffset[ftov[i][0]].y+vertex3doffset[ftov[i][1]].y+vertex3doffset[ftov[i][2]].y)/3;
			double newz3d = (vertex3doffset[ftov[i][0]].z+vertex3doffset[ftov[i][1]].z+vertex3doffset[ftov[i][2]].z)/3;
			face3doffset[i] = new Point3D(newx3d,newy3d,newz3d);
			faceoffsetlength[i] = Math.sqrt(newx3d*newx3d+newy3d*newy3d+newz3d*newz3d);


			int newx = (vertex2d[ftov[i][0]].x+vertex2d[ftov[i][1]].x+vertex2d[ftov[i][2]].x)/3;
			int newy = (vertex2d[ftov[i][0]].y+vertex2d[ftov[i][1]].y+vertex2d[ftov[i][2]].y)/3;

			// Sum of the three corner z values; hidden for index 0 or convex cells when it drops
			// below -0.01.
			double newz = vertex3d[ftov[i][0]].z+vertex3d[ftov[i][1]].z+vertex3d[ftov[i][2]].z;
			if(INDEX == 0 || convexCells){if(newz < fvisibleth){fvisible[i] = false;} else{fvisible[i] = true;} }
			else{if(newz > -fvisibleth){fvisible[i] = false;} else{fvisible[i] = true;}}

			face2d[i] = new Point(newx,newy);

		}

	}

	/**
	 * Recomputes vertex2d, edge2d and face2d with the same projection as the constructor, reading
	 * the stored vertex3d, index and convexCells; 3D offsets, lengths and visibility flags are
	 * left unchanged.
	 */
	public void update2d(double SIZE,Point CENTER2D){

		sizeOfIcosa = SIZE;
		center2d = new Point(CENTER2D.x,CENTER2D.y);

		for(int i=0;i < nVertices*2;i++){
			double inversion = 1.0;
			if(convexCells){inversion = -1.0;}

			if(index == 0){vertex2d[i] = new Point((int)(vertex3d[i].x*sizeOfIcosa*zdistance/(zdistance+inversion*vertex3d[i].z)+center2d.x),(int)(-vertex3d[i].y*sizeOfIcosa*zdistance/(zdistance+inversion*vertex3d[i].z)+center2d.y));}
			else{vertex2d[i] = new Point((int)(vertex3d[i].x*sizeOfIcosa*zdistance/(zdistance-inversion*vertex3d[i].z)+center2d.x),(int)(-vertex3d[i].y*sizeOfIcosa*zdistance/(zdistance-inversion*vertex3d[i].z)+center2d.y));}

		}

		for(int i=0;i < nEdges*2;i++){
			// Edge and face screen points are recomputed from the new vertex2d, so this must
			// follow the vertex loop.
			int newx = (vertex2d[etov[i][0]].x+vertex2d[etov[i][1]].x)/2;
			int newy = (vertex2d[etov[i][0]].y+vertex2d[etov[i][1]].y)/2;
			edge2d[i] = new Point(newx,newy);
		}

		for(int i=0;i < nFaces*2;i++){
			int newx = (vertex2d[ftov[i][0]].x+vertex2d[ftov[i][1]].x+vertex2d[ftov[i][2]].x)/3;
			int newy = (vertex2d[ftov[i][0]].y+vertex2d[ftov[i][1]].y+vertex2d[ftov[i][2]].y)/3;
			face2d[i] = new Point(newx,newy);
		}
	}




} //---hemiicosa---
