// Stand-in for BasicFML, the library mod ExAeterno requires: a configuration kept as a JSON file, read into and written back from the subclass.
package by.lanvinex.basicfml.configuration;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.apache.logging.log4j.LogManager;

public abstract class BasicGsonConfiguration
{
	protected final File file;

	public BasicGsonConfiguration(File file)
	{
		this.file = file;
	}

	protected abstract void serialize(JsonObject object);

	protected abstract void deserialize(JsonObject object);

	protected void registerAsReloadable(String name)
	{
	}

	/**
	 * Reads the file into the values (a missing or empty file reads as nothing) and writes every value
	 * back. A file that cannot be read or parsed, or whose values do not fit, is left alone and gives false.
	 */
	public boolean load()
	{
		try
		{
			JsonObject root = null;
			if(file.exists())
			{
				JsonElement element;
				try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))
				{
					element = new JsonParser().parse(reader);
				}
				if(element != null && element.isJsonObject())
					root = element.getAsJsonObject();
				else if(element != null && !element.isJsonNull())
					throw new IllegalStateException("not a JSON object: " + file);
			}
			deserialize(root);
		}
		catch(Exception e)
		{
			LogManager.getLogger("BasicFML").warn("Cannot read configuration " + file + ": " + e);
			return false;
		}
		return save();
	}

	private boolean save()
	{
		JsonObject root = new JsonObject();
		serialize(root);
		File parent = file.getAbsoluteFile().getParentFile();
		if(parent != null)
			parent.mkdirs();
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))
		{
			new GsonBuilder().setPrettyPrinting().create().toJson(root, writer);
			return true;
		}
		catch(Exception e)
		{
			LogManager.getLogger("BasicFML").warn("Cannot write configuration " + file + ": " + e);
			return false;
		}
	}
}
