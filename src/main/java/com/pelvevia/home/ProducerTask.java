/*
 * Sends one fixed 1024-byte payload to topic TT_1 over and over, through a Kafka producer built
 * from the given properties when the task is constructed.
 */
package com.pelvevia.home;

import java.util.Properties;

import kafka.javaapi.producer.Producer;
import kafka.producer.KeyedMessage;
import kafka.producer.ProducerConfig;

public class ProducerTask implements Runnable{
	private Producer<String, byte[]> producer= null;
	private byte[] bytes;
	
	public ProducerTask(Properties props){
	   ProducerConfig config = new ProducerConfig(props);
	   producer = new Producer<String, byte[]>(config);
	   bytes =  new byte[1024];
	}

	@Override
	public void run() {
		while(true){
		 KeyedMessage<String, byte[]> data = new KeyedMessage<String, byte[]>("TT_1", bytes);
         // The loop has no exit, so run ends only if send throws.
         producer.send(data);
		}
		
	}
}
