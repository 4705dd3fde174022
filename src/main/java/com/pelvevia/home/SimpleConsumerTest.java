/*
 * Starts twelve SimpleConsumerTask readers on topic TT_1, three for each of partitions 0 to 3, in
 * a pool of 30 threads.
 */
package com.pelvevia.home;

import com.fiberhome.nebula.tornado.kafka.FetchDataOffsetException;
import com.fiberhome.nebula.tornado.kafka.GetConsumerException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.zookeeper.KeeperException;

public class SimpleConsumerTest {
	public static void main(String[] args) throws InterruptedException, KeeperException, GetConsumerException, FetchDataOffsetException{
		String topic = "TT_1";
		
		ExecutorService executor = Executors.newFixedThreadPool(30);
		for(int i=0;i < 12 ;i++){
			// Each constructor runs on the main thread, so a failed offset lookup stops the loop
			// before any later task starts.
			executor.execute(new SimpleConsumerTask(topic, i%4));
			System.out.println("Thread "+i+" started!");
		}
		// Queued tasks still finish, but the pool accepts no new ones, and main does not wait for
		// them.
		executor.shutdown();
	}

}
