package debug;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.torlanix.data.model.shopapp.home.ShopHomeTemplate;
import com.torlanix.data.model.shopapp.home.ShopHomeTemplateComponent;

import app.ui.helper.ShopHomeTemplateHolder;

/**
 * The hidden debug menu's shop home page config (item 902): lists the components of the shop home
 * template, in the order that the home page builds them.
 */
public class ShopHomePageArrangeActivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ShopHomeTemplate template = ShopHomeTemplateHolder.getInstance().shopHomeTemplate;
        if (template != null) {
            for (ShopHomeTemplateComponent component : template.ComponentList) {
                adapter.add(component.ComponentName);
            }
        }
        ListView listView = new ListView(this);
        listView.setAdapter(adapter);
        setContentView(listView);
    }
}
