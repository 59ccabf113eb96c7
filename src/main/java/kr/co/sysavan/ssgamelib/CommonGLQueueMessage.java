/*
 * Hands a Runnable to the implementer, which picks where and when it runs.
 */
package kr.co.sysavan.ssgamelib;

public interface CommonGLQueueMessage {
    void run(Runnable runnable);
}
