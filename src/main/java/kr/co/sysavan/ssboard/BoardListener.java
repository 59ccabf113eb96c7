package kr.co.sysavan.ssboard;

/**
 * Listener for the board screens, which are not in this project.
 */
public interface BoardListener {
}
