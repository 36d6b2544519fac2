/*
 * Records one vertex's predecessor and distance from a traversal; bfs and dfs create every entry
 * as (-1, -1), so unreached vertices keep -1 in both fields.
 */
package datastructures.graph;

public class InfoPath {
	/**
	 * The start vertex's predecessor is -1 after bfs but its own number after dfs.
	 */
	private int pred;
	private int distance;
	
	public InfoPath(int pred, int distance) {
		this.pred = pred;
		this.distance = distance;
	}

	public int getPred() {
		return pred;
	}

	public void setPred(int father) {
		this.pred = father;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
	@Override
	public String toString(){
		return "Pred: "+pred+", Dist: "+distance;
	}
}
