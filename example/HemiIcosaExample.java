/*
 * Projects one HemiIcosa at one fifth of the window's shorter side around its center, and redoes
 * the projection through update2d on each resize. paint joins the vertex2d ends of each edge
 * flagged in evisible. Closing exits only when WarningDialog.answer is true.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Plays the caller: draws one cell's visible edges, re-projects it on resize and asks before closing.
 */
public class HemiIcosaExample extends Frame{
	private static final long serialVersionUID = 1L;

	HemiIcosa cell;

	public HemiIcosaExample(){
		super("HemiIcosa");
		setSize(400, 400);
		Point3D v3d[] = {
			new Point3D(0, 1.1547005383792517, 1.5115226281523415),
			new Point3D(-1, -0.5773502691896258, 1.5115226281523415),
			new Point3D(1, -0.5773502691896258, 1.5115226281523415),
			new Point3D(0, -1.8683447179254316, 0.35682208977308993),
			new Point3D(-1.618033988749895, 0.9341723589627158, 0.35682208977308993),
			new Point3D(1.618033988749895, 0.9341723589627158, 0.35682208977308993)};
		// setSize has already set the width, so this first projection uses size 80 and center
		// (200, 200).
		cell = new HemiIcosa(false, 0, 0, cellSize(), cellCenter(), v3d, new Point3D(0, 0, 0));

		addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e){
				cell.update2d(cellSize(), cellCenter());
				repaint();
			}
		});
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				new WarningDialog(HemiIcosaExample.this, getWidth(), getHeight()).setVisible(true);
				// answer is read right after setVisible returns; on false the window stays open.
				if(WarningDialog.answer){System.exit(0);}
			}
		});
	}

	double cellSize(){
		// A 400 by 300 window gives 60.0.
		return Math.min(getWidth(), getHeight())/5.0;
	}

	Point cellCenter(){
		return new Point(getWidth()/2, getHeight()/2);
	}

	public void paint(Graphics g){
		// etov holds each edge's two vertex indices into vertex2d.
		for(int i=0;i < cell.etov.length;i++){
			if(cell.evisible[i]){
				Point a = cell.vertex2d[cell.etov[i][0]];
				Point b = cell.vertex2d[cell.etov[i][1]];
				g.drawLine(a.x, a.y, b.x, b.y);
			}
		}
	}

	public static void main(String[] args){
		new HemiIcosaExample().setVisible(true);
	}
}
