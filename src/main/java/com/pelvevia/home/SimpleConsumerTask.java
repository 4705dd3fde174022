/*
 * Reads one topic partition a single time, from its earliest offset to its last stored one,
 * through the client from the manager singleton. The range is fixed in the constructor, so
 * messages that arrive later are not read.
 */
package com.pelvevia.home;

import com.fiberhome.nebula.tornado.kafka.KafkaClient;
import com.fiberhome.nebula.tornado.kafka.KafkaClientManager;
import com.fiberhome.nebula.tornado.kafka.ReadDataException;

public class SimpleConsumerTask implements Runnable{
	private KafkaClient.KafkaReader reader = null;
	public SimpleConsumerTask(String topic,int partition){
		try {
		 KafkaClient kafkaClient = KafkaClientManager.getInstance().getClient();
		 long start = kafkaClient.getEarliestOffset(topic,partition);
		 // the latest offset points past the last stored message
		 long end = kafkaClient.getLatestOffset(topic,partition)-1;
		reader = kafkaClient.getReader(topic,partition,start,end);
	} catch (Exception e) {
		// Checked lookup failures are wrapped so the constructor can throw them unchecked, and no
		// task is created.
		throw new RuntimeException(e);
	}
	}
	@Override
	public void run() {
		while(reader.hasNext()){
				try {
				 reader.next(10000);
			} catch (ReadDataException e) {
				e.printStackTrace();
			}
			}
		}

}
