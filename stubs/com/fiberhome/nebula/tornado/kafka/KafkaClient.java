// Stand-in for the tornado Kafka client.
package com.fiberhome.nebula.tornado.kafka;

import java.util.Collections;
import java.util.Iterator;

import kafka.api.FetchRequestBuilder;
import kafka.api.OffsetRequest;
import kafka.api.PartitionOffsetRequestInfo;
import kafka.common.TopicAndPartition;
import kafka.javaapi.consumer.SimpleConsumer;
import kafka.message.Message;
import kafka.message.MessageAndOffset;

public class KafkaClient {
	private static final String CLIENT_ID = "tornado";

	private static SimpleConsumer connect() {
		String[] broker = System.getProperty("metadata.broker.list", "localhost:9092").split(":");
		return new SimpleConsumer(broker[0], Integer.parseInt(broker[1]), 10000, 65536, CLIENT_ID);
	}

	public long getEarliestOffset(String topic, int partition) {
		return getOffset(topic, partition, OffsetRequest.EarliestTime());
	}

	public long getLatestOffset(String topic, int partition) {
		return getOffset(topic, partition, OffsetRequest.LatestTime());
	}

	private long getOffset(String topic, int partition, long time) {
		SimpleConsumer consumer = connect();
		try {
			return consumer.getOffsetsBefore(new kafka.javaapi.OffsetRequest(
					Collections.singletonMap(new TopicAndPartition(topic, partition), new PartitionOffsetRequestInfo(time, 1)),
					OffsetRequest.CurrentVersion(), CLIENT_ID)).offsets(topic, partition)[0];
		} finally {
			consumer.close();
		}
	}

	public KafkaReader getReader(String topic, int partition, long start, long end) {
		return new KafkaReader(topic, partition, start, end);
	}

	public static class KafkaReader {
		private final SimpleConsumer consumer = connect();
		private final String topic;
		private final int partition;
		private final long end;
		private long offset;
		private Iterator<MessageAndOffset> messages = Collections.emptyIterator();

		KafkaReader(String topic, int partition, long start, long end) {
			this.topic = topic;
			this.partition = partition;
			this.offset = start;
			this.end = end;
		}

		public boolean hasNext() {
			return offset <= end;
		}

		public Message next(int timeout) throws ReadDataException {
			if (!messages.hasNext()) {
				messages = consumer.fetch(new FetchRequestBuilder().clientId(CLIENT_ID)
						.addFetch(topic, partition, offset, 65536).maxWait(timeout).build())
						.messageSet(topic, partition).iterator();
			}
			if (!messages.hasNext()) {
				throw new ReadDataException("No message at offset " + offset);
			}
			MessageAndOffset message = messages.next();
			offset = message.nextOffset();
			return message.message();
		}
	}
}
