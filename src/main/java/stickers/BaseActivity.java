package stickers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base for the sticker screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
