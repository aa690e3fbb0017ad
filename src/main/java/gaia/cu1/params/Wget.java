package gaia.cu1.params;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Class for reading in an object. This class is
 * similar to the "wget" utility. It downloads a WWW page into a local file.
 * <p>
 * Run from the command line as:
 *
 * <pre>
 * &gt;java Wget [url] [file]
 * </pre>
 *
 */
public class Wget
{
	/**
	 * Expects a URL followed by an output file. With only one argument, args[1] throws
	 * ArrayIndexOutOfBoundsException before the null check is reached.
	 */
	public static void main(String[] args) throws Exception {
		int ind=0;
		String url = null;
		String fn = null;
		if (args.length > 0)
		{
			url = args[ind++];
			fn = args[ind++];
		}
		if (url == null) {
		  System.err.println("Please supply url to get ");
		} else {
			try {
		    	Wget wg = new Wget(url);
		    	System.out.println("Connecting to " + url);
		    	wg.get(fn);
			} catch (Exception e) {
				System.err.println("There was a problem:" + e);
			}
		}
	}

protected URL theUrl = null;

	/**
	 * Default constructor
	 */
	public Wget()
	{
		super();
	}

	/**
	 * Constructor specifying host details
	 *
	 * @param url
	 *            The URL object required
	 * @exception MalformedURLException
	 *                If the parameters do not make a valid URL
	 */
	public Wget(String url) throws MalformedURLException {
		theUrl = new URL(url);
		System.out.println("Connecting to " + url);
	}

	public Wget(URL url)
	{
		theUrl = url;

	}

	/**
	 * Get specifying the writers
	 *
	 */
	public void get(BufferedWriter bw, BufferedReader br) throws Exception
	{
		// Every line is written with "\n", so line endings are normalised and a last line without
		// a terminator gains one. Text goes through the platform default charset on both sides.
		String line = null;
		do
		{
			line = br.readLine();
			if (line != null)
			{
				bw.write(line);
				bw.write("\n");
			}
		}
		while (line != null);
	}

	/**
	 * Get, specifying where to write
	 *
	 */
	public void get(BufferedWriter wr) throws Exception
	{
		BufferedReader br = openStream();
		get(wr, br);
	}

	/**
	 * Get file, given filename
	 *
	 * @param fn
	 *            The file to get data to
	 */
	public void get(String fn) throws Exception
	{
		BufferedReader br = openStream();
		BufferedWriter wr = new BufferedWriter(new FileWriter(fn));
		get(wr, br);
		wr.close();
	}

	/**
	 * Get to console with no arguments.
	 */
	public void get() throws Exception
	{
		// Flushed rather than closed, so System.out stays usable afterwards.
		BufferedWriter bwr = new BufferedWriter(new OutputStreamWriter(System.out));
		get(bwr);
		bwr.flush();
	}

	/**
	 * Open the connection and return a Reader
	 */
	public BufferedReader openStream() throws Exception
	{
		// Each call opens a new connection to theUrl, which must be set by one of the URL
		// constructors.
		return new BufferedReader(new InputStreamReader(theUrl.openStream()));
	}

}
