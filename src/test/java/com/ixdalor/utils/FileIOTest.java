/*
 * Checks FileIO against the external storage Robolectric provides: file creation with its result
 * codes, text written and read back, and bytes copied from a stream.
 */
package com.ixdalor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileIOTest {

	/**
	 * Mounts storage and creates a fresh empty file for the tests that write.
	 */
	private File newFile() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return FileIO.createFile("/notes/today/list.txt").get_file();
	}

	@Test
	public void createFileMakesFoldersAndTellsWhatItFound() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		FileIOResult first = FileIO.createFile("/notes/today/list.txt");
		// The result code is 0 for a new file, 1 when the file was already there and 2 when
		// storage isn't mounted, and the file is null in that case.
		assertEquals(0, first.get_exist());
		// The leading slash is resolved under the external storage folder, and the missing folders
		// are made on the way.
		assertEquals(new File(Environment.getExternalStorageDirectory(), "notes/today/list.txt"), first.get_file());
		assertTrue(first.get_file().isFile());
		assertEquals(0, first.get_file().length());
		assertEquals(1, FileIO.createFile("/notes/today/list.txt").get_exist());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		FileIOResult unmounted = FileIO.createFile("/notes/other.txt");
		assertEquals(2, unmounted.get_exist());
		assertNull(unmounted.get_file());
	}

	@Test
	public void writtenTextReadsBackAndIsReplaced() {
		File file = newFile();
		FileIO.writeContentIntoFile(file, "first text");
		assertEquals("first text", FileIO.readContentFromFile(file));
		// "new" is shorter than "first text", so leftover characters would show if writing didn't
		// replace the whole content.
		FileIO.writeContentIntoFile(file, "new");
		assertEquals("new", FileIO.readContentFromFile(file));
	}

	@Test
	public void writeStreamCopiesTheBytes() throws Exception {
		File file = newFile();
		// Zero and -1 are included so that bytes of value 0 and 0xFF must be copied as data.
		byte[] bytes = { 1, 2, 3, 0, -1 };
		// A stream that reports nothing available, as network streams do.
		FileIO.writeStreamIntoFile(file, new FilterInputStream(new ByteArrayInputStream(bytes)) {
			@Override
			public int available() {
				return 0;
			}
		});
		assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
	}
}
