/*
 * Starts an embedded ZooKeeper and Kafka broker once for the class, then runs end-to-end checks
 * against them. The main producer and consumer programs share this ZooKeeper through the
 * zookeeper.connect property. The partitioner test needs neither server.
 */
package com.pelvevia.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServerStartable;

import org.I0Itec.zkclient.ZkClient;
import org.apache.zookeeper.server.ServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.junit.BeforeClass;
import org.junit.Test;

public class JobsTest {
	@BeforeClass
	public static void startServers() throws Exception {
		// One fresh temporary directory serves as ZooKeeper's snapshot and log directory and as
		// the parent of the Kafka logs, so each run starts with no stored data.
		File dir = Files.createTempDirectory("jobs").toFile();
		// ZooKeeper listens on port 2191, allows at most 60 client connections and uses a 2000 ms
		// tick.
		ServerCnxnFactory.createFactory(2191, 60).startup(new ZooKeeperServer(dir, dir, 2000));
		Properties props = new Properties();
		// The path is relative, so the tests must run from a working directory that contains
		// config/server.properties.
		props.load(new FileInputStream("config/server.properties"));
		props.put("log.dirs", new File(dir, "kafka-logs").getPath());
		new KafkaServerStartable(new KafkaConfig(props)).startup();
		// Points ConsumerTest.openStream at the embedded ZooKeeper, which matches its default
		// address.
		System.setProperty("zookeeper.connect", "localhost:2191");
	}

	@Test(timeout = 60000)
	public void testMainCreatesNode() throws Exception {
		// Passes null as args, then checks that the znode /aaa exists.
		TestMain.main(null);
		assertTrue(new ZkClient("localhost:2191").exists("/aaa"));
	}

	@Test(timeout = 120000)
	public void producedEventsReachConsumerAndSimpleConsumersReadEveryPartition() throws Exception {
		// ProducerTest.main blocks its caller, so it runs on its own thread, and the test waits
		// with join after interrupting it.
		Thread producer = new Thread(() -> ProducerTest.main(null));
		producer.start();
		ArrayBlockingQueue<byte[]> events = new ArrayBlockingQueue<byte[]>(10);
		new Thread(new ConsumerTask(ConsumerTest.openStream(), events)).start();
		// Blocks until the first event arrives and expects it to be 1024 bytes long. The 120 s
		// timeout bounds the wait.
		assertEquals(1024, events.take().length);
		producer.interrupt();
		producer.join();
		// Reads partitions 0 to 3 one after another on the test thread. The next test expects
		// partition 4 to fail.
		for (int partition = 0; partition < 4; partition++) {
			new SimpleConsumerTask("TT_1", partition).run();
		}
	}

	@Test(expected = RuntimeException.class)
	public void simpleConsumerTaskFailsOnMissingPartition() {
		// Construction alone must throw, before any run.
		new SimpleConsumerTask("TT_1", 4);
	}

	@Test
	public void randomPartitionerReturnsEveryPartition() {
		RandomPartitioner partitioner = new RandomPartitioner(null);
		Set<Integer> partitions = new HashSet<Integer>();
		for (int i = 0; i < 100; i++) {
			// Across 100 draws with 3 partitions, the set must equal {0, 1, 2}, so an out-of-range
			// value or a partition that never appears fails the test.
			partitions.add(partitioner.partition("key", 3));
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(0, 1, 2)), partitions);
	}
}
